/*
 * Returns from the account list to the screen it was opened from. The owner's kind number picks
 * the target panel. For most kinds, the data the owner keeps for that flow is handed to the new
 * panel, which is given the owner's width and height. Kinds 7 and 8 open TransactionMenuPanel with
 * no data, and any kind not tested falls back to MainMenuScreen.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class AccountListBackAction implements ActionListener {
	private final AccountListPanel owner;

	AccountListBackAction(AccountListPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * The event source is ignored. Each test reads the kind again from the owner, and because the
	 * chain ends in a plain else, exactly one panel is shown per call.
	 */
	public final void onAction(Object source) {
	    if(AccountListPanel.getKind(owner) == 5)
	    {
          // Kind 5 builds a new cheque registration screen from the cheque data the owner holds,
          // so the user returns to that form with its data.
          MobileBanking.getInstance().showPanel(
                  new ChequeRegistrationPanel(this.owner.width, this.owner.height,
                          AccountListPanel.getChequeData(this.owner)));
	    }
	    else if(AccountListPanel.getKind(owner) == 6)
	    {
          MobileBanking.getInstance().showPanel(
                  new ChequeStatusPanel(this.owner.width, this.owner.height,
                          AccountListPanel.getChequeInquiry(this.owner)));
	    }
        else if(AccountListPanel.getKind(this.owner) == 12)
        {
          MobileBanking.getInstance().showPanel(
                  new AccountNumberRequestScreen(this.owner.width, this.owner.height,
                          AccountListPanel.getAccountSource(this.owner)));
	    }
        else if(AccountListPanel.getKind(this.owner) == 2)
        {
            MobileBanking.getInstance().showPanel(
                    new BillPaymentScreen(this.owner.width, this.owner.height,
                            AccountListPanel.getBillData(this.owner)));
        }
	    else if(AccountListPanel.getKind(this.owner) == 14)
	    {
          MobileBanking.getInstance().showPanel(
                  new LoanRepaymentPanel(this.owner.width, this.owner.height,
                          AccountListPanel.getLoanData(this.owner)));
	    }
	    else if(AccountListPanel.getKind(this.owner) == 3 || AccountListPanel.getKind(this.owner) == 9)
	    {
          // Kinds 3 and 9 pass the transfer data and source type with the flags true and false.
          // Kinds 4 and 10 below build a panel with the very same arguments.
          MobileBanking.getInstance().showPanel(
                  new AccountFormPanel(this.owner.width, this.owner.height,
                          AccountListPanel.getTransferData(this.owner), AccountListPanel.getSourceType(this.owner), true, false));
	    }
	    else if(AccountListPanel.getKind(this.owner) == 4 || AccountListPanel.getKind(this.owner) == 10)
	    {
          MobileBanking.getInstance().showPanel(
                  new AccountFormPanel(this.owner.width, this.owner.height,
                          AccountListPanel.getTransferData(this.owner), AccountListPanel.getSourceType(this.owner), true, false));
	    }
	    else if(AccountListPanel.getKind(this.owner) == 7 || AccountListPanel.getKind(this.owner) == 8)
	    {
            MobileBanking.getInstance().showPanel(
                    new TransactionMenuPanel(this.owner.width, this.owner.height));
	    }
        else if(AccountListPanel.getKind(this.owner) == 11)
        {
            MobileBanking.getInstance().showPanel(
                    new ChargePinPurchasePanel(this.owner.width, this.owner.height,
                            AccountListPanel.getChargePinData(this.owner)));
        }
        else if(AccountListPanel.getKind(this.owner) == 13)
        {
            MobileBanking.getInstance().showPanel(
                    new ChargePurchasePanel(this.owner.width, this.owner.height,
                            AccountListPanel.getTopUpData(this.owner)));
        }
        else
        {
          // Kind 1 and any number not tested above, such as 0 or a negative value, end here.
          MobileBanking.getInstance().showPanel(
                new MainMenuScreen(this.owner.width, this.owner.height));
        }
	}
}
