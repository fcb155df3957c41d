/*
 * Copies fields from the TransactionData held by the confirm screen into a RequestRecord,
 * shortening 16-character numbers for kinds or modes 3 and 5, then sends it and picks a result
 * message from the response channel. It ends by printing "false" and resetting
 * CardUtils.transferInquirySent.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Sends the loan repayment request built from the confirm screen's data and shows the outcome.
 */
final class LoanConfirmSendAction implements ActionCallback {
    private final TransferConfirmScreen owner;

    LoanConfirmSendAction(TransferConfirmScreen owner) {
        this.owner = owner;
    }

    public final void onAction(Object source) {
        TransactionData transactionData = TransferConfirmScreen.getInfo(this.owner);
        int screenHeight = this.owner.height;
        int screenWidth = this.owner.width;
        RequestRecord request = new RequestRecord();
        request.setStatusCode((byte) 46);
        request.setPassword(MobileBanking.getPass());
        request.setSourceNo(transactionData.getSourceNo());
        request.setDestName(transactionData.getDestName());
        request.setDestNo(transactionData.getDestNo());
        request.setTokenValue(transactionData.getSecondaryCode());
        request.setKindCode(transactionData.getKind());
        // For kind 3 or 5 with a 16-character branch name, substring(6) keeps the last ten
        // characters, e.g. "ABCDEF0123456789" becomes "0123456789"; any other kind or length is
        // sent whole.
        if ((transactionData.getKind() == 3 || transactionData.getKind() == 5) && transactionData.getBranchName().length() == 16) {
            request.setAccountNumber(transactionData.getBranchName().substring(6));
        } else {
            request.setAccountNumber(transactionData.getBranchName());
        }
        request.setDestinationType(transactionData.getMode());
        // Mode 3 or 5 with a 16-character account number sets the shortened destination account;
        // any other case leaves that field unset and puts the hint into the contract number
        // instead.
        if ((transactionData.getMode() == 3 || transactionData.getMode() == 5) && transactionData.getAccountNumber().length() == 16) {
            request.setDestAccountNo(transactionData.getAccountNumber().substring(6));
        } else {
            request.setContractNumber(transactionData.getHint());
        }
        request.setAmount(transactionData.getPan());
        request.setInternetPin(transactionData.getAccountNo());
        TransactionData response = null;
        RequestBuilder requestBuilder = new RequestBuilder(request);
        // A failed send is dropped and leaves response null, which selects the second message
        // below.
        try {
            response = requestBuilder.send();
        } catch (Exception e) {
        }
        // Channel 0 shows the first fixed message; null or channel 1 shows the second; other
        // channels leave the screen unchanged.
        if (response != null && response.getChannel() == 0) {
            MobileBanking.getInstance().showPanel(new ResultPanel(screenWidth, screenHeight, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
        } else if (response == null || response.getChannel() == 1) {
            MobileBanking.getInstance().showPanel(new ResultPanel(screenWidth, screenHeight, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
        }
        System.out.println("false");
        // Clears the shared transferInquirySent flag after every completed request, whatever the channel.
        CardUtils.transferInquirySent = false;
    }
}
