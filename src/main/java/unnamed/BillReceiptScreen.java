/*
 * Builds a read-only receipt for a bill payment from a TransactionData and the date and time the
 * reply arrived. The constructor fills display-only text boxes and option labels from the
 * transaction and fixes their heights. It places each one at fixed coordinates and wires a back
 * button to BackToInboxAction. Then it adds the title label, attaches key and focus listeners to
 * it, focuses it and calls buildMenu last. getBackButton is a static package accessor for the
 * private button.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.OptionLabel;
import com.aldaria.j2me.ui.TextBox;
import com.aldaria.j2me.ui.TextLabel;

public final class BillReceiptScreen extends BaseMenuPanel
{
    private TextLabel utilityLabel;
    private Button backButton;
    private TransactionData transaction;
    private String date;
    private String time;
    private OptionLabel utilityChoice;
    private OptionLabel typeChoice;
    private TextBox referenceField;
    private TextBox bankField;
    private TextBox balanceField;
    private TextBox dateTimeField;
    private TextBox receivedField;
    private TextBox amountField;
    private TextBox descriptionField;
    
    public BillReceiptScreen(int p_width, int p_height,
                                 TransactionData transaction, String date,
                                 String time)
    {
        super(p_width, p_height, "\u0631\u0633\u064a\u062f \u062a\u0627\u064a\u064a\u062f \u0642\u0628\u0636 \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f.");
        this.transaction = transaction;
        this.date = date;
        this.time = time;
        receivedField = new TextBox(0);
        receivedField.setFocusable(false);
        // The date and time the reply was received share one field, joined by ";-;".
        receivedField.setText(date + ";-;" + time);
        // referenceField shows the transaction's branch name, and descriptionField below shows its
        // trace number, both as plain text.
        referenceField = new TextBox(0);
        referenceField.setFocusable(false);
        referenceField.setText(transaction.getBranchName());
        descriptionField = new TextBox(0);
        descriptionField.setFocusable(false);
        descriptionField.setText(transaction.getTraceNo());
        typeChoice = new OptionLabel();
        // The payment type name comes from CardUtils for the transaction kind, and the utility
        // name below comes from CardUtils for its rank.
        typeChoice.setText(
                        CardUtils.getPaymentTypeName(transaction.getKind()), 0);
        utilityChoice = new OptionLabel();
        utilityChoice.setText(CardUtils.getUtilityName(transaction.getRank()), 0);
        // The amount, balance and bank boxes use the three-argument TextBox constructor with false
        // and 15; every other box here uses the one-argument form.
        amountField = new TextBox(0,
                                                                   false, 15);
        amountField.setFocusable(false);
        // The amount box is the only highlighted field on this screen.
        amountField.setHighlighted(true);
        amountField.setText(transaction.getAmount());
        balanceField = new TextBox(0,
                                                                     false, 15);
        balanceField.setFocusable(false);
        balanceField.setText(transaction.getBalance());
        bankField = new TextBox(0,
                                                                  false, 15);
        bankField.setFocusable(false);
        bankField.setText(transaction.getBankName());
        dateTimeField = new TextBox(0);
        dateTimeField.setFocusable(false);
        // Date and time are shown as one text, joined by "-".
        dateTimeField.setText(transaction.getDate() + "-" + transaction.getTime());
        // Rank selects the utility label placed beside the utility choice. Only ranks 1 to 7 have a
        // case.
        switch (transaction.getRank()) {
            case 1 :
                utilityLabel = new TextLabel(ResourceStrings.getString(ResourceStrings.UTILITY_TYPE_1));
                break;
            case 2 :
                utilityLabel = new TextLabel(ResourceStrings.getString(ResourceStrings.UTILITY_TYPE_2));
                break;
            case 3 :
                utilityLabel = new TextLabel(ResourceStrings.getString(ResourceStrings.UTILITY_TYPE_3));
                break;
            case 4 :
                utilityLabel = new TextLabel(ResourceStrings.getString(ResourceStrings.UTILITY_TYPE_4));
                break;
            case 5 :
                utilityLabel = new TextLabel(ResourceStrings.getString(ResourceStrings.UTILITY_TYPE_5));
                break;
            case 6 :
                utilityLabel = new TextLabel(ResourceStrings.getString(ResourceStrings.UTILITY_TYPE_6));
                break;
            case 7 :
                utilityLabel = new TextLabel(ResourceStrings.getString(ResourceStrings.UTILITY_TYPE_6));
                break;
        }
        amountField.setFocusable(false);
        bankField.setFocusable(false);
        dateTimeField.setFocusable(false);
        balanceField.setFocusable(false);
        descriptionField.setFocusable(false);
        referenceField.setFocusable(false);
        // Widths stay as each component already reports them; only heights are fixed, at 10 px for
        // the two option labels and 7 px for every text box.
        utilityChoice.setSize(utilityChoice.getWidth(), 10);
        amountField.setSize(amountField.getWidth(), 7);
        typeChoice.setSize(typeChoice.getWidth(), 10);
        bankField.setSize(bankField.getWidth(), 7);
        dateTimeField.setSize(dateTimeField.getWidth(), 7);
        balanceField.setSize(balanceField.getWidth(), 7);
        descriptionField.setSize(descriptionField.getWidth(), 7);
        receivedField.setSize(receivedField.getWidth(), 7);
        referenceField.setSize(referenceField.getWidth(), 7);
        // The back button gets its base text plus labels for states 2 and 3, starts in state 0,
        // and reports presses to a BackToInboxAction that holds this screen.
        backButton = new Button(ResourceStrings.getString(ResourceStrings.RESULT_BUTTON));
        backButton.setLabel(2, ResourceStrings.getString(ResourceStrings.RESULT_BUTTON_STATE2));
        backButton.setLabel(3, ResourceStrings.getString(ResourceStrings.RESULT_BUTTON_STATE3));
        backButton.setState(0);
        backButton.setActionListener(new BackToInboxAction(this));
        setSize(height, width);
        // Top-to-bottom order by y: reference 70, balance 84, bank 97, amount 110, utility 120,
        // description 135, tracking 149, received 162, then the button at 180.
        addComponent(referenceField, 9, 70);
        addComponent(balanceField, 9, 84);
        addComponent(descriptionField, 9, 135);
        addComponent(dateTimeField, 9, 149);
        addComponent(bankField, 9, 97);
        // The type label is centered in an 80 px band starting at x 12 on row 55, above every text
        // box. A width of 41 gives 12 + 39 / 2 = 12 + 19 = 31, because integer division drops the
        // half.
        addComponent(typeChoice, 12 + (80 - typeChoice.getWidth()) / 2, 55);
        addComponent(amountField, 9, 110);
        // Centers the utility choice in an 88 px band from x 7; a width of 48 gives 7 + 20 = 27. The
        // utility label shares row 120 at x 88.
        addComponent(utilityChoice, 7 + (88 - utilityChoice.getWidth()) / 2, 120);
        addComponent(utilityLabel, 88, 120);
        addComponent(receivedField, 9, 162);
        // The back button sits below the last text row at (56, 180); the title that follows goes
        // at (5, 35), above the type label.
        addComponent(backButton, 56, 180);
        TextLabel title;
        title = new TextLabel(ResourceStrings.getString(ResourceStrings.RECEIPT_TITLE));
        addComponent(title, 5, 35);
        // The title label is focused and given listeners before buildMenu runs last.
        title.setKeyListener(new BillReceiptKeyListener(this, title));
        setFocusListener(new BillReceiptFocusListener(this, title));
        title.requestFocus();
        buildMenu();
    }
    
    /**
     * Static accessor that lets package code holding only the screen reach its private back
     * button; it returns what the constructor stored.
     */
    static Button getBackButton(BillReceiptScreen screen)
    {
        return screen.backButton;
    }
}
