package unnamed;

import com.aldaria.j2me.ui.Component;

/**
 * The amount field: selecting it focuses it, a change hands focus back to the form.
 */
final class BillAmountFieldListener implements ScreenEventListener {
    private final BillPaymentScreen screen;

    BillAmountFieldListener(BillPaymentScreen screen) {
        this.screen = screen;
    }

    public final void onItemSelected(Component source) {
        source.requestFocus();
    }

    public final void onItemChanged(Component source) {
        source.getParent().requestFocus();
    }

    public final void onDismiss() {
    }
}
