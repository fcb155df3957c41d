package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChequeStatusReplyBackAction implements ActionListener
{
    private final ChequeStatusReceiptScreen context;
    
    ChequeStatusReplyBackAction(ChequeStatusReceiptScreen context)
    {
        super();
        this.context = context;
    }
    
    /**
     * Each action opens a new cheque selection screen sized like the card detail screen.
     */
    public final void onAction(Object source)
    {
        MobileBanking.getInstance().showPanel(new InboxScreen(context.width, context.height));
    }
}
