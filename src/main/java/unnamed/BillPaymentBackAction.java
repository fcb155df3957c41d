package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Leaves the bill payment form for the loans and bills menu.
 */
final class BillPaymentBackAction implements ActionListener {
    private final BillPaymentScreen screen;

    BillPaymentBackAction(BillPaymentScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InstallmentPanel(this.screen.width, this.screen.height));
    }
}
