package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Builds the account list for the entered loan, or explains that it is empty and returns to the
 * form.
 */
final class LoanRepaymentAccountListAction implements ActionCallback {
    private final LoanRepaymentPanel owner;

    LoanRepaymentAccountListAction(LoanRepaymentPanel parent) {
        this.owner = parent;
    }

    public final void onAction(Object source) {
        LoanRepaymentData loanData = new LoanRepaymentData(
                LoanRepaymentPanel.getAmountField(this.owner).getText(),
                LoanRepaymentPanel.getLoanData(this.owner).getAccountType(),
                LoanRepaymentPanel.getLoanData(this.owner).getAccountNumber(),
                LoanRepaymentPanel.getContractField(this.owner).getText()
        );
        // The list is built in full before its item count is checked, and it is shown only when it
        // has entries.
        AccountListPanel accountList = new AccountListPanel(this.owner.width, this.owner.height, 14, loanData);

        if (accountList.getItemCount() > 0) {
            MobileBanking.getInstance().showPanel(accountList);
        } else {
            // On an empty list, the result panel goes back to a new loan repayment panel built from the
            // same loan values, so the input is kept.
            MobileBanking.getInstance().showPanel(
                    new ResultPanel(
                            this.owner.width,
                            this.owner.height,
                            "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.",
                            new LoanRepaymentPanel(this.owner.width, this.owner.height, loanData)
                    )
            );
        }
    }
}
