/*
 * Copies the code field's text into the panel's shared info entry. It opens the amount selection
 * screen with that entry only when the entry's detail is non-empty; otherwise the current screen
 * stays.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChargePurchaseAmountAction implements ActionListener
{

    private final ChargePurchasePanel owner;

    ChargePurchaseAmountAction(ChargePurchasePanel chargepurchasepanel)
    {
        owner = chargepurchasepanel;
    }

    public final void onAction(Object source)
    {
        ChargePurchasePanel.getInfo(owner).setCode(ChargePurchasePanel.getCodeField(owner).getText());
        if(!ChargePurchasePanel.getInfo(owner).getDetail().equals(""))
        {
            MobileBanking.getInstance().showPanel(new AmountSelectionScreen(owner.width, owner.height, ChargePurchasePanel.getInfo(owner)));
        }
    }
}
