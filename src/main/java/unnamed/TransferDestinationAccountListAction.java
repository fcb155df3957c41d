/*
 * Opens a list of saved accounts from which the transfer form's destination can be picked, or a
 * message when there are none. It first snapshots the form's fields and its account into a
 * ProfileInfo and hands that to the list panel.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class TransferDestinationAccountListAction implements ActionCallback {

    private final AccountFormPanel screen;

    TransferDestinationAccountListAction(AccountFormPanel screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        // Nine values are captured in constructor order: account kind, source text, account flag,
        // destination, amount, payment id, password, CVV2 and account type.
        ProfileInfo info = new ProfileInfo(AccountFormPanel.getAccount(this.screen).getKind(), AccountFormPanel.getSourceField(this.screen).getText(), AccountFormPanel.getAccount(this.screen).getFlag(), AccountFormPanel.getDestinationField(this.screen).getText(), AccountFormPanel.getAmountField(this.screen).getText(), AccountFormPanel.getPaymentIdField(this.screen).getText(), AccountFormPanel.getPasswordField(this.screen).getText(), AccountFormPanel.getCvv2Field(this.screen).getText(), AccountFormPanel.getAccountType(this.screen));
        AccountListPanel panel = null;
        // Account type 0 asks for list kind 4 and any other type for 10; the source-list action
        // uses 3 and 9 for the same split.
        if (AccountFormPanel.getAccountType(this.screen) == 0) {
            panel = new AccountListPanel(this.screen.width, this.screen.height, 4, info, AccountFormPanel.getAccountType(this.screen), false);
        } else {
            panel = new AccountListPanel(this.screen.width, this.screen.height, 10, info, AccountFormPanel.getAccountType(this.screen), false);
        }
        // An empty list is never shown. Instead a result message appears whose follow-up panel is
        // a new AccountFormPanel for the same account and type, built with both boolean flags
        // false.
        if (panel.getItemCount() > 0) {
            MobileBanking.getInstance().showPanel(panel);
        } else {
            MobileBanking.getInstance().showPanel(new ResultPanel(this.screen.width, this.screen.height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.", new AccountFormPanel(this.screen.width, this.screen.height, AccountFormPanel.getAccount(this.screen), AccountFormPanel.getAccountType(this.screen), false, false)));
        }
    }
}
