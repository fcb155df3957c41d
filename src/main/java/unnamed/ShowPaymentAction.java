/*
 * Whenever the action fires, it opens a new PaymentPanel sized from the charge menu panel's
 * current width and height; the source argument is ignored.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ShowPaymentAction implements ActionCallback {
    private final ChargeMenuPanel panel;

    ShowPaymentAction(final ChargeMenuPanel panel) {
        this.panel = panel;
    }

    public final void onAction(final Object source) {
        MobileBanking.getInstance().showPanel(new PaymentPanel(
            this.panel.width,
            this.panel.height));
    }
}
