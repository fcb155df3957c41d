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
     * Each action opens a new inbox screen sized like the cheque status receipt.
     */
    public final void onAction(Object source)
    {
        MobileBanking.getInstance().showPanel(new InboxScreen(owner.width, owner.height));
    }
}
