package unnamed;

final class ShowResultAction implements ActionCallback {

    private final AccountFormPanel screen;

    ShowResultAction(AccountFormPanel screen) {
        this.screen = screen;
    }

    public final void onAction(Object param) {
        ProfileInfo info = new ProfileInfo(AccountFormPanel.getAccount(this.screen).getKind(), AccountFormPanel.getAccountNumberField(this.screen).getText(), AccountFormPanel.getAccount(this.screen).getFlag(), AccountFormPanel.getDestinationField(this.screen).getText(), AccountFormPanel.getOwnerNameField(this.screen).getText(), AccountFormPanel.getBranchCodeField(this.screen).getText(), AccountFormPanel.getReferenceField(this.screen).getText(), AccountFormPanel.getOriginField(this.screen).getText(), AccountFormPanel.getAccountType(this.screen));
        TransferHelper classtocallBooked = AccountFormPanel.getAccountFormatter(this.screen);
        int height = this.screen.height;
        int width = this.screen.width;
        ShowResultAction self = this;
        boolean isCurrentCard = false;
        if (AccountFormPanel.getReferenceField(self.screen).getText().equals("0") && AccountFormPanel.getOriginField(self.screen).getText().equals("0") && AccountFormPanel.getOwnerNameField(self.screen).getText().equals("0") && AccountFormPanel.getBranchCodeField(self.screen).getText().equals("0") && (AccountFormPanel.getDestinationField(self.screen).getText().equals("61544522") || AccountFormPanel.getDestinationField(self.screen).getText().equals("338002641"))) {
            isCurrentCard = true;
        }
        classtocallBooked.submitTransfer(info, height, width, isCurrentCard);
        System.out.println("true");
        CardUtils.transferInquirySent = true;
    }
}
