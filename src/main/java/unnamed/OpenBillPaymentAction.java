/*
 * Any action sends the installment panel's navigator to selection 2, and the event source is never
 * read.
 */
package unnamed;

/**
 * Opens the bill payment form.
 */
final class OpenBillPaymentAction implements ActionListener {
    private final InstallmentPanel panel;

    OpenBillPaymentAction(InstallmentPanel panel) {
        this.panel = panel;
    }

    public final void onAction(Object source) {
        InstallmentPanel.getNavigator(this.panel).navigate(2);
    }
}
