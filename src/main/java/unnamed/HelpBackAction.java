/*
 * On selection, shows whatever panel HelpPanel.getParent returns for the owning help panel.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class HelpBackAction implements ActionCallback {
    private final HelpPanel owner;

    HelpBackAction(HelpPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(HelpPanel.getParent(this.owner));
    }
}
