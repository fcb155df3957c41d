package unnamed;

/**
 * Pays the bill: the chosen account and the typed bill id, payment id and amount go to
 * DepositRequestHandler, with the bill type read from the bill id.
 */
final class BillPaymentSendAction implements ActionListener {
    private final BillPaymentScreen screen;

    BillPaymentSendAction(BillPaymentScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        RecordEntry info = BillPaymentScreen.getBillData(this.screen);
        RecordEntry entry = new RecordEntry(BillPaymentScreen.getAmountField(this.screen).getText(), info.getKind(), info.getDetail(),
                BillPaymentScreen.getBillIdField(this.screen).getText(), BillPaymentScreen.getPaymentIdField(this.screen).getText(), 0);
        BillPaymentScreen.getRequestHandler(this.screen).submitDeposit(entry, this.screen.height, this.screen.width, this.screen.selectedType, this.screen.selectedType);
    }
}
