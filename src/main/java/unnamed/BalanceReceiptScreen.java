/*
 * Shows a read-only balance receipt. The constructor fills three non-focusable fields from the
 * TransactionData and the received date and time, and adds a back button that opens the inbox
 * through BackToInboxAction. It then places a Sheet that holds the focus.
 * BalanceReceiptKeyListener on the sheet reaches that button through getBackMenu so key '0' fires
 * it, and BalanceReceiptFocusListener hands focus back to the sheet whenever the screen gains it.
 * buildMenu runs last, after every component is added.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.InputField;
import com.aldaria.j2me.ui.Sheet;

/**
 * Balance receipt (reply status 3): the amount, the bank's date and time, and the time the message
 * was received. The back button returns to the inbox.
 */
public final class BalanceReceiptScreen extends BaseMenuPanel {

    private Button backMenu;
    private InputField amountField;
    private InputField dateField;
    private InputField receivedField;

    public BalanceReceiptScreen(TransactionData data, int width, int height, String date, String time) {
        super(width, height, "\u0645\u0627\u0646\u062f\u0647 \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0648 \u0632\u0645\u0627\u0646 \u062f\u0631\u064a\u0627\u0641\u062a \u067e\u064a\u0627\u0645 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f.");
        this.amountField = new InputField(0, false, 15);
        this.amountField.setFocusable(false);
        this.amountField.setHighlighted(true);
        this.amountField.setAmountFormat(true);
        this.amountField.setText(data.getAmount());
        this.dateField = new InputField(0);
        this.dateField.setFocusable(false);
        // The bank's date and time are joined by "-", while the received pair below is joined by
        // ";-;", so the two lines read differently.
        this.dateField.setText(data.getDate() + "-" + data.getTime());
        this.receivedField = new InputField(0);
        this.receivedField.setFocusable(false);
        this.receivedField.setText(date + ";-;" + time);
        // Heights are pinned to one 7 px row each, and widths stay as measured.
        this.amountField.setSize(this.amountField.getWidth(), 7);
        this.dateField.setSize(this.dateField.getWidth(), 7);
        this.receivedField.setSize(this.receivedField.getWidth(), 7);
        this.backMenu = new Button(ResourceStrings.getString(ResourceStrings.RESULT_BUTTON));
        this.backMenu.setStateText(2, ResourceStrings.getString(ResourceStrings.RESULT_BUTTON_STATE2));
        this.backMenu.setStateText(3, ResourceStrings.getString(ResourceStrings.RESULT_BUTTON_STATE3));
        this.backMenu.setState(0);
        this.backMenu.setAction(new BackToInboxAction(this));
        setSize(this.height, this.width);
        add(this.amountField, 9, 80);
        add(this.dateField, 9, 100);
        add(this.receivedField, 9, 162);
        add(this.backMenu, 56, 180);
        // The sheet is added after the fields, and its listeners are attached only after it has
        // been added.
        Sheet sheet = new Sheet(ResourceStrings.get(ResourceStrings.BALANCE_TITLE));
        add(sheet, 5, 35);
        sheet.setKeyListener(new BalanceReceiptKeyListener(this, sheet));
        setFocusListener(new BalanceReceiptFocusListener(this, sheet));
        // This gives the sheet the focus on first display; the focus listener only covers later
        // regains, so key '0' would not work at the start without this call.
        sheet.requestFocus();
        buildMenu();
    }

    /**
     * Static accessor for the key listener that fires the back button on key 0.
     */
    static Button getBackMenu(BalanceReceiptScreen screen) {
        return screen.backMenu;
    }
}
