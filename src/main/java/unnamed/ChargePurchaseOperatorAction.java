/*
 * Saves the code field into the panel's info entry. Only when the entry's label is non-empty does
 * it build a company panel on that entry, clear the phone field and show the new panel. With an
 * empty label, nothing further happens.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChargePurchaseOperatorAction implements ActionListener
{
    private final ChargePurchasePanel owner;

    ChargePurchaseOperatorAction(ChargePurchasePanel chargepurchasepanel)
    {
        owner = chargepurchasepanel;
    }

    public final void onAction(Object source)
    {
        ChargePurchasePanel.getInfo(owner).setCode(ChargePurchasePanel.getCodeField(owner).getText());
        if(!ChargePurchasePanel.getInfo(owner).getLabel().equals(""))
        {
            ChargeCompanyPanel p = new ChargeCompanyPanel(owner.width, owner.height, ChargePurchasePanel.getInfo(owner));
            ChargePurchasePanel.getPhoneField(owner).setText("");
            MobileBanking.getInstance().showPanel(p);
        }
    }
}
