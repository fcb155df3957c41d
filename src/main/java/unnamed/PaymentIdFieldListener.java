package unnamed;

import com.aldaria.j2me.ui.Component;

/**
 * The payment id field: a change derives the amount from the payment id and hands focus back to
 * the form.
 */
final class PaymentIdFieldListener implements ScreenEventListener {
    private final BillPaymentScreen screen;

    PaymentIdFieldListener(BillPaymentScreen screen) {
        this.screen = screen;
    }

    public final void onItemSelected(Component source) {
        source.requestFocus();
    }

    public final void onItemChanged(Component source) {
        BillPaymentScreen.updateAmountFieldFor(this.screen, BillPaymentScreen.getPaymentIdField(this.screen).getText());
        source.getParent().requestFocus();
    }

    public final void onDismiss() {
    }
}
