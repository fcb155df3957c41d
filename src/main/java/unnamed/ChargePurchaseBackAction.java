/*
 * Goes back by showing a newly built ChargeMenuPanel of the same size. Nothing from the purchase
 * form is carried over.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChargePurchaseBackAction implements ActionListener
{
    private final ChargePurchasePanel owner;

    ChargePurchaseBackAction(ChargePurchasePanel chargepurchasepanel)
    {
        owner = chargepurchasepanel;
    }

    public final void onAction(Object source)
    {
        MobileBanking.getInstance().showPanel(new ChargeMenuPanel(owner.width, owner.height));
    }
}
