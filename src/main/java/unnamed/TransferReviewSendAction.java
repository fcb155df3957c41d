/*
 * Sends the reviewed transfer. It copies the review screen's TransactionData into a new
 * RequestRecord, sends it through a RequestBuilder and shows a result message for the reply.
 * Afterwards it prints "false" and clears CardUtils.transferInquirySent, which
 * TransferFormSendAction sets on submitting the form.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class TransferReviewSendAction implements ActionCallback {

    private final ReviewScreen screen;

    TransferReviewSendAction(ReviewScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        TransactionData review = ReviewScreen.getRecord(this.screen);
        int height = this.screen.height;
        int width = this.screen.width;
        RequestRecord transaction = new RequestRecord();
        // The review's flags choose both this status code and, further down, whether a destination
        // type is set.
        if (review.getFlags() == 0) {
            transaction.setStatusCode((byte) 28);
        } else {
            transaction.setStatusCode((byte) 24);
        }
        transaction.setPassword(MobileBanking.getPass());
        transaction.setKindCode(review.getKind());
        // For kinds 3 and 5, a 16-character branch name loses its first 6 characters, leaving 10
        // (indices 6 to 15). Other lengths and other kinds are sent whole.
        if (review.getKind() == 3 || review.getKind() == 5) {
            if (review.getBranchName().length() == 16) {
                transaction.setAccountNumber(review.getBranchName().substring(6));
            } else {
                transaction.setAccountNumber(review.getBranchName());
            }
        } else {
            transaction.setAccountNumber(review.getBranchName());
        }
        // With flags 1, no destination type is set and the destination is sent whole. Otherwise
        // modes 3 and 5 get the same 16-to-10 trim as the account number.
        if (review.getFlags() != 1) {
            transaction.setDestinationType(review.getMode());
            if (review.getMode() == 3 || review.getMode() == 5) {
                if (review.getAccountNumber().length() == 16) {
                    transaction.setDestination(review.getAccountNumber().substring(6));
                } else {
                    transaction.setDestination(review.getAccountNumber());
                }
            } else {
                transaction.setDestination(review.getAccountNumber());
            }
        } else {
            transaction.setDestination(review.getAccountNumber());
        }
        transaction.setAmount(review.getAmount());
        // The setters pair with differently named getters: payment id from getBankName, CVV2 from
        // getReference, internet PIN from getAccountNo, and so on. Both sides must change
        // together.
        transaction.setPaymentId(review.getBankName());
        transaction.setCvv2(review.getReference());
        transaction.setInternetPin(review.getAccountNo());
        transaction.setAuthCode(review.getTitle());
        transaction.setRetrievalRef(review.getCaption());
        TransactionData response = null;
        RequestBuilder builder = new RequestBuilder(transaction);
        // A failed send is swallowed and leaves response null, which is then reported as the
        // network-error message.
        try {
            response = builder.send();
        } catch (Exception ex) {
        }
        // Channel 0 shows the sent message, and null or channel 1 the network message; any other
        // channel shows no panel. Both result panels get a null follow-up panel.
        if (response != null && response.getChannel() == 0) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
        } else if (response == null || response.getChannel() == 1) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
        }
        // These two steps run after every send outcome, even when no panel was shown.
        System.out.println("false");
        CardUtils.transferInquirySent = false;
    }
}
