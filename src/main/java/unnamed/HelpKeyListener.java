package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Same effect as HelpBackAction, but started by a key press.
 */
final class HelpKeyListener implements KeyListener {
    private final HelpPanel owner;

    HelpKeyListener(HelpPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onKeyPressed(com.aldaria.j2me.ui.Component component, int key) {
        // 48 is the code of the '0' key; every other key is ignored.
        if (key == 48) {
            MobileBanking.getInstance().showPanel(HelpPanel.getParent(this.owner));
        }
    }

    @Override
    public final void onCharTyped(com.aldaria.j2me.ui.Component component, int key, char ch) {
        // No action needed
    }
}
