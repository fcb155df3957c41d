/*
 * Back action for the account number request screen that shows a new TransferTypeScreen with the
 * owner's width and height.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class IbanFormBackAction
    implements ActionListener
{

    private final AccountNumberRequestScreen owner;

    public final void onAction(Object source)
    {
        MobileBanking.getInstance().showPanel(new TransferTypeScreen(owner.width, owner.height));
    }

    IbanFormBackAction(AccountNumberRequestScreen owner)
    {
        this.owner = owner;
    }
}
