package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

/**
 * The bill payment form's focus listener (set through setFocusListener): when the form gains focus,
 * focus goes back to its title.
 */
final class BillPaymentFocusListener implements FocusListener {
    private final ImageLabel dialog;

    BillPaymentFocusListener(BillPaymentScreen screen, ImageLabel dialog) {
        this.dialog = dialog;
    }

    public final void onFocusGained(Component source) {
        this.dialog.requestFocus();
    }

    public final void onFocusLost(Component source) {
    }
}
