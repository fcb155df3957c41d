/*
 * Shows a read-only receipt: six non-editable text fields filled from a TransactionData and the
 * given date and time, a confirm image button, and a title view that receives keys and takes the
 * initial focus. Values are reformatted on the way in, so the transaction's description must parse
 * as a long and its note must hold at least six characters, or the constructor throws. The static
 * getter exposes the private confirm button to other classes in the package.
 */
package unnamed;

public final class ReceiptConfirmPanel extends BaseMenuPanel {
    private TransactionData transaction;
    private String date;
    private String time;
    private com.aldaria.j2me.ui.TextField branchField;
    private com.aldaria.j2me.ui.TextField accountField;
    private com.aldaria.j2me.ui.TextField dateField;
    private com.aldaria.j2me.ui.TextField amountField;
    private com.aldaria.j2me.ui.TextField serialField;
    private com.aldaria.j2me.ui.TextField receivedField; // Date and time the reply was received
    private com.aldaria.j2me.ui.ImageButton confirmMenu;

    public ReceiptConfirmPanel(int hostWidth, int hostHeight, TransactionData txData, String date, String time) {
        super(hostWidth, hostHeight, "\u0631\u0633\u064a\u062f \u0686\u0643 \u062a\u0627\u064a\u064a\u062f \u0634\u062f\u0647 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f.");
        this.transaction = txData;
        this.date = date;
        this.time = time;

        this.receivedField = new com.aldaria.j2me.ui.TextField(0);
        this.receivedField.setEditable(false);
        // Date and time are joined with ";-;", so "D" and "T" show as "D;-;T".
        this.receivedField.setText(this.date + ";-;" + this.time);

        this.branchField = new com.aldaria.j2me.ui.TextField(0);
        this.branchField.setEditable(false);
        this.branchField.setText(this.transaction.getBranchName());

        this.amountField = new com.aldaria.j2me.ui.TextField(0, false, 15);
        this.amountField.setEditable(false);
        this.amountField.setFormatted(true);
        this.amountField.setText(this.transaction.getAmount());

        this.accountField = new com.aldaria.j2me.ui.TextField(0, false, 15);
        this.accountField.setEditable(false);
        // Parsing to long and back drops leading zeros, e.g. "000123" shows as "123"; an empty or
        // non-numeric description throws NumberFormatException and the panel is not built.
        this.accountField.setText("" + Long.parseLong(this.transaction.getDescription()));

        this.dateField = new com.aldaria.j2me.ui.TextField(0, false, 15);
        this.dateField.setEditable(false);
        // Splits the note after its sixth character, e.g. "ABCDEFGH" becomes "ABCDEF/GH"; a note
        // shorter than six characters throws StringIndexOutOfBoundsException.
        this.dateField.setText(this.transaction.getNote().substring(0, 6) + "/" + this.transaction.getNote().substring(6));

        this.serialField = new com.aldaria.j2me.ui.TextField(0);
        this.serialField.setEditable(false);
        this.serialField.setText(this.transaction.getDate());

        this.accountField.setEditable(false);
        this.amountField.setEditable(false);
        this.dateField.setEditable(false);
        this.serialField.setEditable(false);
        this.branchField.setEditable(false);

        // Every field keeps its own width but is given a height of 7, which fits the 13 to 14
        // pixel row steps used below.
        this.accountField.setSize(this.accountField.getWidth(), 7);
        this.amountField.setSize(this.amountField.getWidth(), 7);
        this.dateField.setSize(this.dateField.getWidth(), 7);
        this.serialField.setSize(this.serialField.getWidth(), 7);
        this.receivedField.setSize(this.receivedField.getWidth(), 7);
        this.branchField.setSize(this.branchField.getWidth(), 7);

        this.confirmMenu = new com.aldaria.j2me.ui.ImageButton(Resources.get(Resources.RECEIPT_CONFIRM_IMAGE));
        this.confirmMenu.setImage(2, Resources.get(Resources.RECEIPT_CONFIRM_IMAGE_STATE2));
        this.confirmMenu.setImage(3, Resources.get(Resources.RECEIPT_CONFIRM_IMAGE_STATE3));
        this.confirmMenu.setState(0);
        // Choosing the confirm button runs ChequeRegistrationReplyBackAction.
        this.confirmMenu.setAction(new ChequeRegistrationReplyBackAction(this));

        setPanelSize(this.height, this.width);
        // Fields stack at x 12 from y 81 down to y 148, and the confirm button sits beneath them
        // at (57,164).
        addComponent(this.branchField, 12, 81);
        addComponent(this.accountField, 12, 95);
        addComponent(this.dateField, 12, 108);
        addComponent(this.amountField, 12, 121);
        addComponent(this.serialField, 12, 134);
        addComponent(this.receivedField, 12, 148);
        addComponent(this.confirmMenu, 57, 164);

        // The title view gets the key listener, the panel gets a focus listener built around it,
        // and the view takes initial focus.
        com.aldaria.j2me.ui.View title = new com.aldaria.j2me.ui.View(Resources.getString(Resources.RECEIPT_TITLE));
        addComponent(title, 8, 48);
        title.setKeyListener(new ChequeRegistrationReceiptKeyListener(this, title));
        setFocusListener(new ChequeRegistrationReceiptFocusListener(this, title));
        title.requestFocus();

        this.buildMenu();
    }

    static com.aldaria.j2me.ui.ImageButton getConfirmMenu(ReceiptConfirmPanel panel) {
        return panel.confirmMenu;
    }
}
