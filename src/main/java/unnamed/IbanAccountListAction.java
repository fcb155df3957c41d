/*
 * Opens the account list when it has entries, and otherwise shows a message panel whose next
 * screen is a new account number request screen.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class IbanAccountListAction implements ActionCallback {

    private final AccountNumberRequestScreen screen;

    IbanAccountListAction(AccountNumberRequestScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        AccountListPanel panel = null;
        // The list and the fallback request screen get this same TextOption instance.
        TextOption text = new TextOption();
        panel = new AccountListPanel(this.screen.width, this.screen.height, 12, text);
        // With zero items the else branch runs, so an empty list is never shown.
        if (panel.getItemCount() > 0) {
            MobileBanking.getInstance().showPanel(panel);
        } else {
            MobileBanking.getInstance().showPanel(new ResultPanel(this.screen.width, this.screen.height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.", new AccountNumberRequestScreen(this.screen.width, this.screen.height, text)));
        }
    }
}
