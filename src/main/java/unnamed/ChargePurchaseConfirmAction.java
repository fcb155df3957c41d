/*
 * Copies the code and phone fields into the panel's info entry, then submits that entry through
 * the panel's menu. The copy comes first so that submitCharge sees the typed values.
 */
package unnamed;

final class ChargePurchaseConfirmAction implements ActionListener
{
    private final ChargePurchasePanel owner;

    ChargePurchaseConfirmAction(ChargePurchasePanel chargepurchasepanel)
    {
        owner = chargepurchasepanel;
    }

    public final void onAction(Object source)
    {
        ChargePurchasePanel.getInfo(owner).setCode(ChargePurchasePanel.getCodeField(owner).getText());
        ChargePurchasePanel.getInfo(owner).setPhoneNumber(ChargePurchasePanel.getPhoneField(owner).getText());
        ChargePurchasePanel.getMenu(owner).submitCharge(ChargePurchasePanel.getInfo(owner), owner.height, owner.width);
    }
}
