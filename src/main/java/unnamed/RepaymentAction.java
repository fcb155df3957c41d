/*
 * Any action sends the installment panel's navigator to selection 17, and the source argument is
 * ignored.
 */
package unnamed;

/**
 * Opens the loan installment repayment form.
 */
final class RepaymentAction implements ActionListener {
    private final InstallmentPanel panel;

    RepaymentAction(InstallmentPanel panel) {
        this.panel = panel;
    }

    public final void onAction(Object source) {
        InstallmentPanel.getNavigator(this.panel).navigate(17);
    }
}
