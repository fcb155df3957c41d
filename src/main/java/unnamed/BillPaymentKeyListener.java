package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

/**
 * The bill payment title's key listener (set through setKeyListener): '1' runs the pay
 * button's action, '0' the back button's, with the title as source. Other keys do nothing.
 */
final class BillPaymentKeyListener implements KeyListener {
    private final ImageLabel dialog;
    private final BillPaymentScreen screen;

    BillPaymentKeyListener(BillPaymentScreen screen, ImageLabel dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    public final void onKeyPressed(Component source, int keyCode) {
        if (keyCode == 49) {
            BillPaymentScreen.getPayMenu(this.screen).getActionListener().onAction(this.dialog);
        } else if (keyCode == 48) {
            BillPaymentScreen.getBackMenu(this.screen).getActionListener().onAction(this.dialog);
        }
    }

    public final void onCharTyped(Component source, int keyCode, char keyChar) {
    }
}
