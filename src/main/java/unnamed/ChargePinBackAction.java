package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Leaves the purchase form for the charge menu it was opened from.
 */
final class ChargePinBackAction implements ActionListener {
    private final ChargePinPurchasePanel panel;

    ChargePinBackAction(ChargePinPurchasePanel panel) {
        this.panel = panel;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new ChargeMenuPanel(this.panel.width, this.panel.height));
    }
}
