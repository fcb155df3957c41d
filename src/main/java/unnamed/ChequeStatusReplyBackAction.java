package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChequeStatusReplyBackAction implements ActionListener
{
    private final ChequeStatusReceiptScreen owner;
    
    ChequeStatusReplyBackAction(ChequeStatusReceiptScreen owner)
    {
        super();
        this.owner = owner;
    }
    
    /**
     * Each action opens a new cheque selection screen sized like the card detail screen.
     */
    public final void onAction(Object source)
    {
        MobileBanking.getInstance().showPanel(new InboxScreen(owner.width, owner.height));
    }
}
