package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Goes back from the transfer receipt to a new inbox of the same size.
 */
final class TransferReceiptBackAction implements ActionListener {
    private final ReceiptPanel panel;

    TransferReceiptBackAction(ReceiptPanel panel) {
        this.panel = panel;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InboxScreen(this.panel.width, this.panel.height));
    }
}
