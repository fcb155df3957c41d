package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * The button beside the operator opens the operator choice for the purchase info.
 */
final class ChargePinOperatorAction implements ActionListener {
    private final ChargePinPurchasePanel panel;

    ChargePinOperatorAction(ChargePinPurchasePanel panel) {
        this.panel = panel;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new ChargeCompanyPanel(this.panel.width, this.panel.height, ChargePinPurchasePanel.getPurchaseInfo(this.panel)));
    }
}
