package unnamed;

final class ShowSummaryAction implements ActionCallback {

    private final TransactionDetailScreen screen;

    ShowSummaryAction(TransactionDetailScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object param) {
        new CardRecord();
        CardRecord.show(TransactionDetailScreen.getTransaction(this.screen).getHeader(), TransactionDetailScreen.getTransaction(this.screen).getExtra());
    }
}
