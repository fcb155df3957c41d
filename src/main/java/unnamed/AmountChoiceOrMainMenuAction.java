package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * On a ChargePinPurchasePanel, the button beside the amount opens the amount choice for the purchase
 * info. On an InstallmentPanel, the bottom button goes back to the main menu.
 */
final class AmountChoiceOrMainMenuAction implements ActionListener {
    private final ChargePinPurchasePanel purchasePanel;
    private final InstallmentPanel installmentPanel;

    AmountChoiceOrMainMenuAction(ChargePinPurchasePanel panel) {
        this.purchasePanel = panel;
        this.installmentPanel = null;
    }

    AmountChoiceOrMainMenuAction(InstallmentPanel panel) {
        this.purchasePanel = null;
        this.installmentPanel = panel;
    }

    public final void onAction(Object source) {
        if (this.purchasePanel != null) {
            MobileBanking.getInstance().showPanel(new AmountSelectionScreen(this.purchasePanel.width, this.purchasePanel.height, ChargePinPurchasePanel.getPurchaseInfo(this.purchasePanel)));
        } else {
            MobileBanking.getInstance().showPanel(new MainMenuScreen(this.installmentPanel.width, this.installmentPanel.height));
        }
    }
}
