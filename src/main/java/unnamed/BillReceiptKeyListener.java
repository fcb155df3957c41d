/*
 * Key handler for a label on a bill receipt screen: key code 48 calls onSelected on the back
 * button's action with the label as the source, and every other key and typed character is
 * ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class BillReceiptKeyListener implements KeyListener {
    private final com.aldaria.j2me.ui.TextLabel panel;
    private final BillReceiptScreen screen;

    BillReceiptKeyListener(BillReceiptScreen screen, com.aldaria.j2me.ui.TextLabel panel) {
        this.screen = screen;
        this.panel = panel;
    }

    public final void onKeyPressed(Component component, int keyCode) {
        // key '0'
        if (keyCode == 48) {
            BillReceiptScreen.getBackButton(this.screen).getAction().onSelected(this.panel);
        }

    }

    public final void onCharTyped(Component component, int keyCode, char character) {
    }
}
