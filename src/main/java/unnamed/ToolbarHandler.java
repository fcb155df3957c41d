package unnamed;

/**
 * Pays the bill: the chosen account and the typed bill id, payment id and amount go to
 * DepositRequestHandler, with the bill type read from the bill id.
 */
final class ToolbarHandler implements ActionListener {
    private final ChequeReceiveScreen screen;

    ToolbarHandler(ChequeReceiveScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        RecordEntry info = ChequeReceiveScreen.getInfo(this.screen);
        RecordEntry entry = new RecordEntry(ChequeReceiveScreen.getCodeField(this.screen).getText(), info.getKind(), info.getDetail(),
                ChequeReceiveScreen.getAccountField(this.screen).getText(), ChequeReceiveScreen.getAmountField(this.screen).getText(), 0);
        ChequeReceiveScreen.getSettings(this.screen).submitDeposit(entry, this.screen.height, this.screen.width, this.screen.selectedType, this.screen.selectedType);
    }
}
