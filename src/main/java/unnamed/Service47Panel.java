package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.InputField;

/**
 * Loan installment payment receipt (reply status 47). One display row per value, top to bottom:
 * contract number, transaction number, installments paid, amount paid, penalty, profit,
 * principal, the bank's date and time, the payer's name and the time the message was received.
 * The back button returns to the inbox.
 */
public final class Service47Panel extends BaseMenuPanel {

    private Button backButton;

    public Service47Panel(int width, int height, TransactionData receipt, String date, String time) {
        super(width, height, "\u0631\u0633\u064a\u062f \u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0633\u0637 \u062a\u0633\u0647\u064a\u0644\u0627\u062a \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f.");
        String[] values = new String[] {receipt.getHint(), receipt.getReferenceNo(), receipt.getOwnerName(), receipt.getRefText(),
                receipt.getOwnerId(), receipt.getOwnerCode(), receipt.getProviderCode(),
                receipt.getDate() + "-" + receipt.getTime(), receipt.getMemo(), date + ";-;" + time};
        this.backButton = new Button(ResourceStrings.getString(ResourceStrings.RESULT_BUTTON));
        this.backButton.setStateText(2, ResourceStrings.getString(ResourceStrings.RESULT_BUTTON_STATE2));
        this.backButton.setStateText(3, ResourceStrings.getString(ResourceStrings.RESULT_BUTTON_STATE3));
        this.backButton.setState(0);
        this.backButton.setAction(new BackToInboxAction(this));
        setSize(this.height, this.width);
        for (int index = 0; index < values.length; index++) {
            InputField field = new InputField(0);
            field.setFocusable(false);
            field.setText(values[index]);
            field.setSize(field.getWidth(), 7);
            // Rows 12 pixels apart from y 55.
            add(field, 9, 55 + (index * 12));
        }
        add(this.backButton, 56, 180);
        ImageLabel header = new ImageLabel(ResourceStrings.getImage(ResourceStrings.LOAN_HEADER_IMAGE));
        add(header, 6, 36);
        header.setKeyListener(new LoanReceiptKeyListener(this, header));
        setFocusListener(new LoanReceiptFocusListener(this, header));
        header.requestFocus();
        buildMenu();
    }

    /**
     * Static accessor for the key listener that fires the back button on key 0.
     */
    static Button getBackButton(Service47Panel panel) {
        return panel.backButton;
    }
}
