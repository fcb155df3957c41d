/*
 * Back action for the transfer type screen that shows a new MainMenuScreen with the owner's width
 * and height.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class TransferTypeBackAction
    implements ActionListener
{

    private final TransferTypeScreen owner;

    public final void onAction(Object source)
    {
        MobileBanking.getInstance().showPanel(new MainMenuScreen(owner.width, owner.height));
    }

    TransferTypeBackAction(TransferTypeScreen typeSelectionScreen)
    {
    	owner = typeSelectionScreen;
    }
}
