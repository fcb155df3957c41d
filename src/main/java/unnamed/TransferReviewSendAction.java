package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class TransferReviewSendAction implements ActionCallback {

    private final ReviewScreen screen;

    TransferReviewSendAction(ReviewScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        new TransferHelper(ReviewScreen.getRecord(this.screen).getFlags());
        TransactionData main = ReviewScreen.getRecord(this.screen);
        int height = this.screen.height;
        int width = this.screen.width;
        ResultPanel panel = null;
        RequestRecord transaction = new RequestRecord();
        if (main.getFlags() == 0) {
            transaction.setStatusCode((byte) 28);
        } else {
            transaction.setStatusCode((byte) 24);
        }
        transaction.setPassword(MobileBanking.getPass());
        transaction.setKindCode(main.getKind());
        if (main.getKind() == 3 || main.getKind() == 5) {
            if (main.getBranchName().length() == 16) {
                transaction.setAccountNumber(main.getBranchName().substring(6));
            } else {
                transaction.setAccountNumber(main.getBranchName());
            }
        } else {
            transaction.setAccountNumber(main.getBranchName());
        }
        if (main.getFlags() != 1) {
            transaction.setDestinationType(main.getMode());
            if (main.getMode() == 3 || main.getMode() == 5) {
                if (main.getAccountNumber().length() == 16) {
                    transaction.setDestination(main.getAccountNumber().substring(6));
                } else {
                    transaction.setDestination(main.getAccountNumber());
                }
            } else {
                transaction.setDestination(main.getAccountNumber());
            }
        } else {
            transaction.setDestination(main.getAccountNumber());
        }
        transaction.setAmount(main.getAmount());
        transaction.setPaymentId(main.getBankName());
        transaction.setCvv2(main.getReference());
        transaction.setInternetPin(main.getAccountNo());
        transaction.setAuthCode(main.getTitle());
        transaction.setRetrievalRef(main.getCaption());
        TransactionData response = null;
        RequestBuilder builder = new RequestBuilder(transaction);
        try {
            response = builder.send();
        } catch (Exception ex) {
        }
        if (response != null && response.getChannel() == 0) {
            panel = new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null);
            MobileBanking.getInstance().showPanel(panel);
        } else if (response == null || response.getChannel() == 1) {
            panel = new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null);
            MobileBanking.getInstance().showPanel(panel);
        }
        System.out.println("false");
        CardUtils.transferInquirySent = false;
    }
}
