package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ShowDetailsAction
    implements ActionListener
{

    private final AccountNumberScreen2 owner;

    /**
     * Ignores the event and opens a TransferTypeScreen the same size as the owner.
     */
    public final void onAction(Object e)
    {
        MobileBanking.getInstance().showPanel(new TransferTypeScreen(owner.width, owner.height));
    }

    ShowDetailsAction(AccountNumberScreen2 owner)
    {
        this.owner = owner;
    }
}
