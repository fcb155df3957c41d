package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class AmountChoiceBackAction
    implements ActionListener
{

    private final AmountSelectionScreen owner;

    public final void onAction(Object source)
    {
        // sourceMode 1 opens a charge PIN purchase from the account source. Any other value opens a
        // charge purchase from the card source.
        if(owner.sourceMode == 1)
            MobileBanking.getInstance().showPanel(new ChargePinPurchasePanel(owner.width, owner.height, AmountSelectionScreen.getAccountSource(owner)));
        else
            MobileBanking.getInstance().showPanel(new ChargePurchasePanel(owner.width, owner.height, AmountSelectionScreen.getCardSource(owner)));
    }

    AmountChoiceBackAction(AmountSelectionScreen amountSelectionScreen)
    {
        owner = amountSelectionScreen;
    }
}
