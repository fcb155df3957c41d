package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.Component;

/**
 * Key '0' on the transfer receipt's title runs the menu's action, with the title as source.
 */
final class TransferReceiptKeyListener implements KeyListener {
    private final Button button;
    private final ReceiptPanel panel;

    TransferReceiptKeyListener(ReceiptPanel panel, Button button) {
        this.panel = panel;
        this.button = button;
    }

    public final void onKeyPressed(Component source, int keyCode) {
        if (keyCode == 48) {
            ReceiptPanel.getBackMenu(this.panel).getActionListener().onAction(this.button);
        }
    }

    public final void onCharTyped(Component source, int keyCode, char keyChar) {
    }
}
