/*
 * Makes the '0' key act as the receipt's back menu, firing its action listener with the image
 * label as the event source.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class TopUpReceiptKeyListener implements KeyListener {

    private final ImageLabel dialog;
    private final TransactionDetailScreen parent;

    TopUpReceiptKeyListener(TransactionDetailScreen parent, ImageLabel dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    public final void onKeyPressed(Component component, int keyCode) {
        // 48 is the character code of '0'; other keys and typed characters do nothing.
        if (keyCode == 48) {
            TransactionDetailScreen.getBackMenu(this.parent).getActionListener().onAction(this.dialog);
        }
    }

    public final void onCharTyped(Component component, int keyCode, char keyChar) {
    }
}
