/*
 * Builds an account list panel in mode 7 at the owner's width and height. It shows that list only
 * when it has at least one transfer button or item button. Otherwise it shows a result panel with
 * a fixed message and a newly built transaction menu panel of the same size.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenCardBlockListAction implements ActionCallback {
    private final TransactionMenuPanel owner;

    OpenCardBlockListAction(TransactionMenuPanel owner) {
        this.owner = owner;
    }

    /**
     * A fresh account list is built on every action, so its button counts reflect the state at the
     * moment of the press.
     */
    public final void onAction(Object source) {
        AccountListPanel accountList;

        // The account list is built first and shown only if it has at least one transfer or item
        // button.
        if ((accountList = new AccountListPanel(owner.width, owner.height, 7)).getTransferButtonCount() > 0 || accountList.getItemButtonCount() > 0)
            MobileBanking.getInstance().showPanel(accountList);
        else
            MobileBanking.getInstance().showPanel(new ResultPanel(owner.width, owner.height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.", new TransactionMenuPanel(owner.width, owner.height)));
    }
}
