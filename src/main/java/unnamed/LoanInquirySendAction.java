/*
 * Validates a loan repayment and sends it. The amount and contract come from the panel's text
 * fields, and the account type and number come from the panel's loan data. If validation passes, a
 * request record with status code 44 and the stored password is sent through RequestBuilder, and
 * the response channel picks which result panel is shown. If it fails, the error appears with a
 * way back to a filled-in form. In every path, the method then sets CardUtils.loanInquirySent to
 * true.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class LoanInquirySendAction implements ActionCallback {
    private final LoanRepaymentPanel owner;

    LoanInquirySendAction(LoanRepaymentPanel parent) {
        this.owner = parent;
    }

    public final void onAction(Object source) {
        LoanRepaymentData loanData = new LoanRepaymentData(
                LoanRepaymentPanel.getAmountField(this.owner).getText(),
                LoanRepaymentPanel.getLoanData(this.owner).getAccountType(),
                LoanRepaymentPanel.getLoanData(this.owner).getAccountNumber(),
                LoanRepaymentPanel.getContractField(this.owner).getText()
        );
        int height = this.owner.height;
        int width = this.owner.width;
        String errorMessage = "";

        // The checks run in a fixed order (account, contract, amount), and only the first failure
        // is reported. A value fails only when it is empty or exactly "0", so "00" passes.
        if (!(loanData.getAccountNumber().length() > 0 && !loanData.getAccountNumber().equals("0"))) {
            errorMessage = "\u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
        } else if (!(loanData.getContractNumber().length() > 0 && !loanData.getContractNumber().equals("0"))) {
            errorMessage = "\u0634\u0645\u0627\u0631\u0647 \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
        } else if (!(loanData.getAmount().length() > 0 && !loanData.getAmount().equals("0"))) {
            errorMessage = "\u0645\u0628\u0644\u063a \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
        }

        TransactionData transactionData = null;

        if (errorMessage.equals("")) {
            RequestRecord transactionRecord = new RequestRecord();
            transactionRecord.setStatusCode((byte) 44);
            transactionRecord.setPassword(MobileBanking.getPass());
            transactionRecord.setContractNumber(loanData.getContractNumber());
            transactionRecord.setAmount(loanData.getAmount());
            transactionRecord.setAccountNumber(loanData.getAccountNumber());
            transactionRecord.setKindCode(loanData.getAccountType());

            RequestBuilder paymentRequest = new RequestBuilder(transactionRecord);

            // Any exception from send() is printed and swallowed, leaving transactionData null.
            try {
                transactionData = paymentRequest.send();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failed send leaves no response and is reported as a network error
            if (transactionData != null && transactionData.getChannel() == 0) {
                // Channel 0 shows the success text. A null response or channel 1 shows the network
                // error. Any other channel value shows no panel at all.
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
            } else if (transactionData == null || transactionData.getChannel() == 1) {
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
            }
        } else {
            // On a validation error, the result panel returns to a new loan repayment panel built from
            // the entered values, so the user's input is kept.
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, errorMessage, new LoanRepaymentPanel(width, height, loanData)));
        }

        // This point is reached after validation errors as well as after sends, so the flag is set
        // whichever path ran.
        System.out.println("true");
        CardUtils.loanInquirySent = true;
    }
}
