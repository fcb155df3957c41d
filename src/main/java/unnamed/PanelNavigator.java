package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Sends the chosen operator code to one of two purchase panels. The choice depends on the constructor:
 * kind 1 for a TransactionRecord, kind 2 for a TopUpData.
 */
public final class PanelNavigator {

    private TransactionRecord pinPurchase;
    private TopUpData topUpData;
    private byte kind = 0;

    public PanelNavigator(int width, int height, TransactionRecord pinPurchase) {
        this.pinPurchase = pinPurchase;
        this.kind = 1;
    }

    public PanelNavigator(int width, int height, TopUpData topUpData) {
        this.topUpData = topUpData;
        this.kind = 2;
    }

    public final void onOperatorSelected(String operatorCode, int width, int height) {
        if (this.kind == 1) {
            this.pinPurchase.setOperatorCode(operatorCode);
            MobileBanking.getInstance().showPanel(new ChargePinPurchasePanel(width, height, this.pinPurchase));
            return;
        }
        // Any kind other than 1 takes this path and needs topUpData to be set.
        this.topUpData.setReference(operatorCode);
        MobileBanking.getInstance().showPanel(new ChargePurchasePanel(width, height, this.topUpData));
    }
}
