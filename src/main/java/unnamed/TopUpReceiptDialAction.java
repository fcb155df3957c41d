/*
 * Hands the receipt transaction's header and extra values to ChargePinDialer.show; the transaction
 * is fetched from the screen once per value.
 */
package unnamed;

final class TopUpReceiptDialAction implements ActionCallback {

    private final TransactionDetailScreen screen;

    TopUpReceiptDialAction(TransactionDetailScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        ChargePinDialer.show(TransactionDetailScreen.getTransaction(this.screen).getHeader(), TransactionDetailScreen.getTransaction(this.screen).getExtra());
    }
}
