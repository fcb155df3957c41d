package unnamed;

import com.aldaria.j2me.ui.Component;

/**
 * The bill id field: a change sets the bill type from the id, padded to 13 digits as in the form,
 * and hands focus back to the form.
 */
final class BillIdFieldListener implements ScreenEventListener {
    private final BillPaymentScreen screen;

    BillIdFieldListener(BillPaymentScreen screen) {
        this.screen = screen;
    }

    public final void onItemSelected(Component source) {
        source.requestFocus();
    }

    public final void onItemChanged(Component source) {
        String billId = BillPaymentScreen.getBillIdField(this.screen).getText();
        if (billId.length() >= 6 && billId.length() < 13) {
            billId = CardUtils.padLeft(billId, 13, '0', true);
        }
        BillPaymentScreen.applyBillTypeFor(this.screen, billId);
        source.getParent().requestFocus();
    }

    public final void onDismiss() {
    }
}
