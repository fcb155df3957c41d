/*
 * Returns from the top-up receipt to the inbox, opening a new InboxScreen at the receipt screen's
 * width and height.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class TopUpReceiptBackAction implements ActionCallback {

    private final TransactionDetailScreen screen;

    TopUpReceiptBackAction(TransactionDetailScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InboxScreen(this.screen.width, this.screen.height));
    }
}
