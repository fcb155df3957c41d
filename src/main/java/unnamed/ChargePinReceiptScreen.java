/*
 * Shows a received charge PIN reply as read-only fields and gives it two buttons. The constructor
 * keeps the TransactionData and fills every field from it before laying them out. The back
 * button's ChargePinReceiptBackAction opens the inbox. The charge button's
 * ChargePinReceiptDialAction reads the kept data back through getRequestData and hands its header
 * and extra to ChargePinDialer.submit. The title button gets the focus: its key listener sends '0'
 * to the back button's action, and the panel's focus listener moves focus back to it whenever the
 * panel gains focus.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.InputField;
import com.aldaria.j2me.ui.TextLabel;

/**
 * Charge PIN purchase receipt (reply status 41): operator, amount, charge serial and PIN, the
 * bank's date and time and the time the message was received. The charge button dials the PIN,
 * the back button returns to the inbox.
 */
public final class ChargePinReceiptScreen extends BaseMenuPanel {

    /**
     * Read by ChargePinReceiptKeyListener through getBackMenu, so key '0' runs the same action as
     * pressing this button.
     */
    private ImageButton backMenu;
    private ImageButton chargeMenu;
    /**
     * Kept after construction because the dial action reads it only when the charge button is
     * pressed.
     */
    private TransactionData requestData;

    public ChargePinReceiptScreen(int width, int height, TransactionData requestData, String date, String time) {
        super(width, height, "\u0631\u0633\u064a\u062f \u062e\u0631\u064a\u062f \u0634\u0627\u0631\u0698 \u0628\u0647\u0645\u0631\u0627\u0647 \u0633\u0627\u064a\u0631 \u0645\u0634\u062e\u0635\u0627\u062a \u0622\u0646 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f. \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u06a9\u0645\u0647 \u0634\u0627\u0631\u0698 \u062f\u0631 \u0628\u0639\u0636\u06cc \u0627\u0632 \u06af\u0648\u0634\u06cc \u0647\u0627\u06cc \u0646\u0648\u06a9\u06cc\u0627 \u0641\u0627\u0642\u062f \u06a9\u0627\u0631\u0627\u06cc\u06cc \u0628\u0627\u0634\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0628\u0631\u0627\u06cc \u0627\u0648\u0644\u064a\u0646 \u0628\u0627\u0631 \u0627\u0632 \u0634\u0627\u0631\u0698 00001 \u0631\u06cc\u0627\u0644\u06cc \u0647\u0645\u0631\u0627\u0647 \u0627\u0648\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f \u06a9\u062f \u0632\u064a\u0631 \u0631\u0627 \u0634\u0645\u0627\u0631\u0647 \u06af\u064a\u0631\u06cc \u0646\u0645\u0627\u064a\u064a\u062f.");
        // Stored before any field is filled, since every field below reads it; a null argument
        // fails at the first getExtra call.
        this.requestData = requestData;
        TextLabel operatorLabel = new TextLabel();
        // getExtra is the value the dial action passes to ChargePinDialer.submit as operatorCode,
        // so "091" here gives the *140* dial form.
        operatorLabel.setText(CardUtils.getOperatorName(this.requestData.getExtra()), 0);
        operatorLabel.setFocusable(false);
        InputField amountField = new InputField(0, false, 15);
        amountField.setAmountFormat(true);
        amountField.setText(this.requestData.getAmount());
        InputField serialField = new InputField(0, false, 15);
        serialField.setText(this.requestData.getExtraInfo());
        // Wider than the other inputs (19 against 15), and highlighted, because it holds
        // getHeader, the PIN that is dialled.
        InputField pinField = new InputField(0, false, 19);
        pinField.setHighlighted(true);
        pinField.setText(this.requestData.getHeader());
        InputField dateField = new InputField(0);
        // The bank's date and time are joined with "-", while the received date and time below use
        // ";-;".
        dateField.setText(this.requestData.getDate() + "-" + this.requestData.getTime());
        InputField receivedField = new InputField(0);
        receivedField.setText(date + ";-;" + time);
        // With all five fields unfocusable, the title button is left as the only component on the
        // screen that takes focus.
        amountField.setFocusable(false);
        serialField.setFocusable(false);
        pinField.setFocusable(false);
        dateField.setFocusable(false);
        receivedField.setFocusable(false);
        // Only the heights change; each field keeps the width it already reports.
        operatorLabel.setSize(operatorLabel.getWidth(), 9);
        amountField.setSize(amountField.getWidth(), 7);
        serialField.setSize(serialField.getWidth(), 7);
        pinField.setSize(pinField.getWidth(), 7);
        dateField.setSize(dateField.getWidth(), 7);
        receivedField.setSize(receivedField.getWidth(), 7);
        this.backMenu = new ImageButton(ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON));
        this.backMenu.setStateImage(2, ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON_STATE2));
        this.backMenu.setStateImage(3, ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON_STATE3));
        this.backMenu.setState(0);
        this.backMenu.setAction(new ChargePinReceiptBackAction(this));
        this.chargeMenu = new ImageButton(ResourceStrings.getImage(ResourceStrings.SUMMARY_BUTTON));
        this.chargeMenu.setStateImage(2, ResourceStrings.getImage(ResourceStrings.SUMMARY_BUTTON_STATE2));
        this.chargeMenu.setStateImage(3, ResourceStrings.getImage(ResourceStrings.SUMMARY_BUTTON_STATE3));
        this.chargeMenu.setState(0);
        this.chargeMenu.setAction(new ChargePinReceiptDialAction(this));
        setSize(this.height, this.width);
        // Centres the operator name in a 100-wide band from x 10.
        add(operatorLabel, 10 + (100 - operatorLabel.getWidth()) / 2, 57);
        // Fields share x 10 and sit 14 pixels apart, from 72 down to 128.
        add(amountField, 10, 72);
        add(serialField, 10, 86);
        add(pinField, 10, 100);
        add(dateField, 10, 114);
        add(receivedField, 10, 128);
        // Both buttons share row 180, back on the left at x 20 and charge at x 94.
        add(this.backMenu, 20, 180);
        add(this.chargeMenu, 94, 180);
        Button title = new Button(ResourceStrings.getImage(ResourceStrings.CHARGE_RECEIPT_TITLE));
        add(title, 6, 36);
        // Both listeners are set before requestFocus, so the first focus already has key handling.
        title.setKeyListener(new ChargePinReceiptKeyListener(this, title));
        setFocusListener(new ChargePinReceiptFocusListener(this, title));
        title.requestFocus();
        buildMenu();
    }

    /**
     * Static accessors for the action and listener classes built with this screen.
     */
    static ImageButton getBackMenu(ChargePinReceiptScreen screen) {
        return screen.backMenu;
    }

    static TransactionData getRequestData(ChargePinReceiptScreen screen) {
        return screen.requestData;
    }
}
