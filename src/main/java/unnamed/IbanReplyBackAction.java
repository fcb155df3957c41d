package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class IbanReplyBackAction implements ActionListener
{
    private final AccountNumberScreen owner;

    IbanReplyBackAction(AccountNumberScreen accountnumberscreen)
    {
        owner = accountnumberscreen;
    }

    /**
     * Opens a new inbox screen each time. No state from the current screen is passed along.
     */
    public final void onAction(Object source)
    {
        MobileBanking.getInstance().showPanel(new InboxScreen(owner.width, owner.height));
    }
}
