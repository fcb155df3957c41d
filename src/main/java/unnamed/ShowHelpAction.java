/*
 * Shows a help panel sized like the owner. The current panel is read while building the help
 * panel, before showPanel replaces it.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ShowHelpAction implements ActionCallback {
    private final BaseMenuPanel owner;

    ShowHelpAction(BaseMenuPanel owner) {
        this.owner = owner;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(
            new HelpPanel(owner.width, owner.height, MobileBanking.getInstance().getCurrentPanel()));
    }
}
