package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Label;

/**
 * Digit shortcuts that fire one of the owner's two menus with this label as source.
 */
final class TransferReviewKeyListener implements KeyListener {

    private final Label panel;
    private final ReviewScreen owner;

    TransferReviewKeyListener(ReviewScreen owner, Label panel) {
        this.owner = owner;
        this.panel = panel;
    }

    /**
     * Key 1 (MIDP KEY_NUM1, code 49) uses the confirm menu, key 0 (code 48) the back menu, and other
     * keys do nothing.
     */
    public void onKeyPressed(Component cc, int keyCode) {
        if (keyCode == 49) {
            ReviewScreen.getConfirmMenu(this.owner).getActionListener().onAction(this.panel);
            return;
        }
        if (keyCode == 48) {
            ReviewScreen.getBackMenu(this.owner).getActionListener().onAction(this.panel);
        }
    }

    public void onCharTyped(Component cc, int keyCode, char charCode) {
    }
}
