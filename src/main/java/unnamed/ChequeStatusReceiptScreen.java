/*
 * Builds a read-only cheque receipt screen from one TransactionData. The direction code picks a
 * status word. The other values are copied from the record, except two: the description is
 * reparsed as a number and a slash is put into the note. Each item is made non-focusable and sized
 * to height 7, except the status label, which uses 10. The items are stacked in one column at
 * fixed positions above a back button. A title image is added last and takes focus, and the
 * panel's key and focus listeners are tied to it.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageItem;
import com.aldaria.j2me.ui.TextItem;
import com.aldaria.j2me.ui.TextLabel;

public final class ChequeStatusReceiptScreen extends BaseMenuPanel {
    private ImageButton menu;

    private TransactionData cheque;
    private String date;
    private String time;

    private TextItem accountValue;
    private TextItem serialValue;
    private TextItem seriesValue;
    private TextItem dateValue;
    private TextItem cashDateValue;
    private TextItem toAccountValue;
    private TextItem receivedValue;
    private TextItem amountValue;
    private TextLabel statusLabel;

    public ChequeStatusReceiptScreen(int panelWidth, int panelHeight, TransactionData cheque, String date, String time) {
        super(panelWidth, panelHeight, "\u0631\u0633\u064a\u062f \u0686\u0643 \u062a\u0627\u064a\u064a\u062f \u0634\u062f\u0647 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f.");

        this.cheque = cheque;
        this.date = date;
        this.time = time;

        String statusMessage = "";
        // Codes 1 to 9 each map to their own fixed text, and any other direction leaves the status
        // empty.
        switch (cheque.getDirection()) {
            case 1:
                statusMessage = "\u067e\u0627\u0633 \u0646\u0634\u062f\u0647";
                break;
            case 2:
                statusMessage = "\u067e\u0627\u0633 \u0634\u062f\u0647";
                break;
            case 3:
                statusMessage = "\u0645\u0633\u062f\u0648\u062f\u064a";
                break;
            case 4:
                statusMessage = "\u0628\u0631\u06af\u0634\u062a\u064a";
                break;
            case 5:
                statusMessage = "\u0627\u0628\u0637\u0627\u0644\u064a";
                break;
            case 6:
                statusMessage = "\u0642\u0633\u0645\u062a\u064a \u0628\u0631\u06af\u0634\u062a\u064a";
                break;
            case 7:
                statusMessage = "\u067e\u0627\u0633 \u0634\u062f\u0647 \u0628\u0631\u06af\u0634\u062a\u064a";
                break;
            case 8:
                statusMessage = "\u067e\u0627\u0633 \u0634\u062f\u0647 \u0642\u0633\u0645\u062a\u064a \u0628\u0631\u06af\u0634\u062a\u064a";
                break;
            case 9:
                statusMessage = "\u0627\u0635\u0644\u0627\u062d \u0628\u0631\u062f\u0627\u0634\u062a \u0634\u062f\u0647";
                break;
            default:
                break;
        }

        statusLabel = new TextLabel();
        statusLabel.setText(statusMessage, 0);
        // The status label keeps its text width and gets height 10, taller than the value rows.
        statusLabel.setSize(statusLabel.getWidth(), 10);

        // The date and time of receipt are joined with ";-;", as in CardStatusScreen.
        receivedValue = new TextItem(0);
        receivedValue.setFocusable(false);
        receivedValue.setText(date + ";-;" + time);

        accountValue = new TextItem(0);
        accountValue.setFocusable(false);
        // The first row shows the branch name taken from the record.
        accountValue.setText(cheque.getBranchName());


        // The amount and to-account items are the only ones with wrapping turned on.
        amountValue = new TextItem(0, false, 15);
        amountValue.setFocusable(false);
        amountValue.setWrapped(true);
        amountValue.setText(cheque.getAmount());

        toAccountValue = new TextItem(0, false, 15);
        toAccountValue.setFocusable(false);
        toAccountValue.setWrapped(true);
        toAccountValue.setText(cheque.getToAccount());

        // Format description as a number
        serialValue = new TextItem(0, false, 15);
        serialValue.setFocusable(false);
        // Long.parseLong drops leading zeros, so "000512" is shown as "512". A description with
        // non-digits, or one outside the long range, throws NumberFormatException out of the
        // constructor.
        serialValue.setText(Long.parseLong(cheque.getDescription()) + "");

        // Insert a slash after the first six characters of the note
        seriesValue = new TextItem(0, false, 15);
        seriesValue.setFocusable(false);
        // For example, "1234567890" becomes "123456/7890". A note shorter than six characters
        // makes substring throw.
        seriesValue.setText(cheque.getNote().substring(0, 6) + "/" + cheque.getNote().substring(6));

        dateValue = new TextItem(0);
        dateValue.setFocusable(false);
        dateValue.setText(cheque.getDate());

        cashDateValue = new TextItem(0);
        cashDateValue.setFocusable(false);
        // The item named cashDateValue is filled from getFromAccount(), not from a date getter.
        cashDateValue.setText(cheque.getFromAccount());

        serialValue.setFocusable(false);
        amountValue.setFocusable(false);
        statusLabel.setFocusable(false);
        seriesValue.setFocusable(false);
        dateValue.setFocusable(false);
        accountValue.setFocusable(false);
        cashDateValue.setFocusable(false);
        toAccountValue.setFocusable(false);

        // Each value item keeps its text width and is forced to height 7; statusLabel is left out
        // and keeps its height of 10.
        serialValue.setSize(serialValue.getWidth(), 0x07);
        amountValue.setSize(amountValue.getWidth(), 0x07);
        seriesValue.setSize(seriesValue.getWidth(), 0x07);
        toAccountValue.setSize(toAccountValue.getWidth(), 0x07);
        dateValue.setSize(dateValue.getWidth(), 0x07);
        receivedValue.setSize(receivedValue.getWidth(), 0x07);
        cashDateValue.setSize(cashDateValue.getWidth(), 0x07);
        accountValue.setSize(accountValue.getWidth(), 0x07);

        menu = new ImageButton(Resources.getImage(Resources.BACK_BUTTON));
        menu.setStateImage(2, Resources.getImage(Resources.BACK_BUTTON_FOCUSED));
        menu.setStateImage(3, Resources.getImage(Resources.BACK_BUTTON_PRESSED));
        menu.setState(0);
        menu.setAction(new ChequeStatusReplyBackAction(this));

        setPanelSize(height, width);

        // Add fields to panel at specific locations
        add(accountValue, 12, 60);
        // Rows step down 13 pixels, from y 60 for the account to y 164 for the receipt time, and
        // the back button sits below them at y 183.
        add(serialValue, 12, 73);
        add(seriesValue, 12, 86);
        add(amountValue, 12, 99);
        add(dateValue, 12, 112);
        add(statusLabel, 12, 125);
        add(cashDateValue, 12, 138);
        add(toAccountValue, 12, 151);
        add(receivedValue, 12, 164);
        add(menu, 57, 183);

        // The title image is added after the other items so that it takes initial focus.
        ImageItem dialog = new ImageItem(Resources.getImage(Resources.CHEQUE_RECEIPT_TITLE));
        add(dialog, 8, 39);
        dialog.setKeyListener(new ChequeStatusReceiptKeyListener(this, dialog));
        setFocusListener(new ChequeStatusReceiptFocusListener(this, dialog));
        dialog.requestFocus();

        buildMenu();
    }

    /**
     * A static package-level accessor for the back button created in the constructor.
     */
    static ImageButton getMenu(ChequeStatusReceiptScreen screen) {
        return screen.menu;
    }
}
