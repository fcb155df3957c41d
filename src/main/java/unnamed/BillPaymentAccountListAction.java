/*
 * Builds a RecordEntry from the amount, bill id and payment id on screen, plus the kind and
 * account detail stored in the bill data. It passes that entry to an AccountListPanel in mode 2.
 * If the panel lists any account it is shown. Otherwise a ResultPanel is shown whose follow-up
 * screen is a new BillPaymentScreen built from the same entry.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Opens the account list for the bill payment, keeping the typed values. If there are no
 * accounts, a message leads back to the form.
 */
final class BillPaymentAccountListAction implements ActionListener {
    private final BillPaymentScreen screen;

    BillPaymentAccountListAction(BillPaymentScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        RecordEntry info = BillPaymentScreen.getBillData(this.screen);
        // The slots match what BillPaymentScreen reads back: amount as code, detail as the
        // account, bill id as label, payment id as number.
        RecordEntry entry = new RecordEntry(BillPaymentScreen.getAmountField(this.screen).getText(), info.getKind(), info.getDetail(),
                BillPaymentScreen.getBillIdField(this.screen).getText(), BillPaymentScreen.getPaymentIdField(this.screen).getText(), 0);
        AccountListPanel panel = new AccountListPanel(this.screen.width, this.screen.height, 2, entry);
        if (panel.getItemCount() > 0) {
            MobileBanking.getInstance().showPanel(panel);
        } else {
            // The rebuilt form pads the bill id and applies its type again, and a payment id that
            // parses replaces the amount.
            MobileBanking.getInstance().showPanel(new ResultPanel(this.screen.width, this.screen.height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.", new BillPaymentScreen(this.screen.width, this.screen.height, entry)));
        }
    }
}
