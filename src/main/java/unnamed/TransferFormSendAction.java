/*
 * Submits the transfer form. It snapshots the form into a ProfileInfo and hands it, with the
 * panel's size and one flag, to the panel's TransferHelper, then sets the shared
 * CardUtils.transferInquirySent flag.
 */
package unnamed;

final class TransferFormSendAction implements ActionCallback {

    private final AccountFormPanel screen;

    TransferFormSendAction(AccountFormPanel screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        ProfileInfo info = new ProfileInfo(AccountFormPanel.getAccount(this.screen).getKind(), AccountFormPanel.getSourceField(this.screen).getText(), AccountFormPanel.getAccount(this.screen).getFlag(), AccountFormPanel.getDestinationField(this.screen).getText(), AccountFormPanel.getAmountField(this.screen).getText(), AccountFormPanel.getPaymentIdField(this.screen).getText(), AccountFormPanel.getPasswordField(this.screen).getText(), AccountFormPanel.getCvv2Field(this.screen).getText(), AccountFormPanel.getAccountType(this.screen));
        TransferHelper transferHelper = AccountFormPanel.getTransferHelper(this.screen);
        // Height goes before width in the submitTransfer call below.
        int height = this.screen.height;
        int width = this.screen.width;
        boolean isCurrentCard = false;
        // The flag is set only when password, CVV2, amount and payment id are each exactly "0" and
        // the destination is one of the two fixed values; any other input, empty fields included,
        // leaves it false.
        if (AccountFormPanel.getPasswordField(this.screen).getText().equals("0") && AccountFormPanel.getCvv2Field(this.screen).getText().equals("0") && AccountFormPanel.getAmountField(this.screen).getText().equals("0") && AccountFormPanel.getPaymentIdField(this.screen).getText().equals("0") && (AccountFormPanel.getDestinationField(this.screen).getText().equals("61544522") || AccountFormPanel.getDestinationField(this.screen).getText().equals("338002641"))) {
            isCurrentCard = true;
        }
        transferHelper.submitTransfer(info, height, width, isCurrentCard);
        System.out.println("true");
        // TransferReviewSendAction sets this back to false after its own send.
        CardUtils.transferInquirySent = true;
    }
}
