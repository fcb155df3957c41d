package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Sends a submitted value to one of two purchase panels. The choice depends on the constructor:
 * kind 1 for a TransactionRecord, kind 2 for a TopUpData.
 */
public final class PanelNavigator {

    private TransactionRecord target;
    private TopUpData lineSelection;
    private byte kind = 0;

    public PanelNavigator(int width, int height, TransactionRecord target) {
        this.target = target;
        this.kind = 1;
    }

    public PanelNavigator(int width, int height, TopUpData lineSelection) {
        this.lineSelection = lineSelection;
        this.kind = 2;
    }

    public final void onAmountSelected(String value, int width, int height) {
        if (this.kind == 1) {
            this.target.setEncodedNumber(value);
            MobileBanking.getInstance().showPanel(new ChargePinPurchasePanel(width, height, this.target));
            return;
        }
        // Any kind other than 1 takes this path and needs lineSelection to be set.
        this.lineSelection.setReference(value);
        MobileBanking.getInstance().showPanel(new ChargePurchasePanel(width, height, this.lineSelection));
    }
}
