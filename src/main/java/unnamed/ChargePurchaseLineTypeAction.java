/*
 * Saves the code field into the panel's info entry, then builds the line-type selection screen on
 * that entry. After building it, the phone field and the entry's detail are cleared. Both are
 * cleared before the new screen is shown.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChargePurchaseLineTypeAction implements ActionListener
{

    private final ChargePurchasePanel owner;

    ChargePurchaseLineTypeAction(ChargePurchasePanel chargepurchasepanel)
    {
        owner = chargepurchasepanel;
    }

    public final void onAction(Object source)
    {
        ChargePurchasePanel.getInfo(owner).setCode(ChargePurchasePanel.getCodeField(owner).getText());
        LineTypeSelectPanel lineTypeSelectPanel = new LineTypeSelectPanel(owner.width, owner.height, ChargePurchasePanel.getInfo(owner));
        ChargePurchasePanel.getPhoneField(owner).setText("");
        ChargePurchasePanel.getInfo(owner).setDetail("");
        MobileBanking.getInstance().showPanel(lineTypeSelectPanel);
    }
}
