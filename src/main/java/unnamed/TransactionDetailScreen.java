/*
 * Builds a read-only receipt screen for one TransactionData. Each value goes into a non-editable
 * field or text label, and CardUtils turns the kind, operator and country codes into names. The
 * date and time passed in are joined into one field, and the transaction's own date and time into
 * another. A back button, a summary button, a title label with a key listener, and a panel focus
 * listener are each built with this screen. The static accessors at the end expose the transaction
 * and the back button to other classes. The focus goes to the title, and buildMenu runs last.
 */
package unnamed;

public final class TransactionDetailScreen extends BaseMenuPanel
{
    private com.aldaria.j2me.ui.ImageButton backMenu;
    private com.aldaria.j2me.ui.ImageButton summaryMenu;
    private TransactionData transaction;
    /**
     * The date passed in by the caller, shown together with time in receivedField.
     */
    private String date;
    private String time;
    private com.aldaria.j2me.ui.TextLabel operatorLabel;
    private com.aldaria.j2me.ui.TextLabel kindLabel;
    private com.aldaria.j2me.ui.InputField payerField;
    private com.aldaria.j2me.ui.InputField typeField;
    private com.aldaria.j2me.ui.InputField dateField;
    private com.aldaria.j2me.ui.InputField descriptionField;
    private com.aldaria.j2me.ui.InputField referenceField;
    private com.aldaria.j2me.ui.InputField receivedField;
    private com.aldaria.j2me.ui.InputField amountField;
    private com.aldaria.j2me.ui.InputField recipientField;
    private com.aldaria.j2me.ui.InputField serialField;

    /**
     * transaction must not be null, because its getters are called straight away. date and time
     * tell when the reply was received.
     */
    public TransactionDetailScreen(int width, int height, TransactionData transaction, String date, String time)
    {
        super(width, height, "\u0631\u0633\u064a\u062f \u062e\u0631\u064a\u062f \u0634\u0627\u0631\u0698 \u0628\u0631\u062e\u0637 \u0628\u0647\u0645\u0631\u0627\u0647 \u0633\u0627\u064a\u0631 \u0645\u0634\u062e\u0635\u0627\u062a \u0622\u0646 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f");
        this.transaction = transaction;
        this.date = date;
        this.time = time;
        // Example: a date of null and a time of "t" give "null;-;t", because StringBuffer appends
        // a null String as the text "null".
        receivedField = new com.aldaria.j2me.ui.InputField(0);
        receivedField.setEditable(false);
        // The date and time are joined with ";-;".
        receivedField.setText((new StringBuffer()).append(date).append(";-;").append(time).toString());
        payerField = new com.aldaria.j2me.ui.InputField(0);
        payerField.setEditable(false);
        // Despite the field names, the payer field shows the branch name and the recipient field
        // shows the trace number.
        payerField.setText(transaction.getBranchName());
        recipientField = new com.aldaria.j2me.ui.InputField(0);
        recipientField.setEditable(false);
        recipientField.setText(transaction.getTraceNo());
        kindLabel = new com.aldaria.j2me.ui.TextLabel();
        // The label shows a payment-type name looked up from the kind code, not the code itself.
        kindLabel.setLabel(CardUtils.getPaymentTypeName(transaction.getKind()), 0);
        operatorLabel = new com.aldaria.j2me.ui.TextLabel();
        // Joins the operator name and the country name with "-", operator first. They are looked
        // up from the extra code and the label code.
        operatorLabel.setLabel((new StringBuffer()).append(CardUtils.getOperatorName(transaction.getExtra())).append("-").append(CardUtils.getCountryName(transaction.getLabel())).toString(), 0);
        descriptionField = new com.aldaria.j2me.ui.InputField(0, false, 15);
        descriptionField.setEditable(false);
        descriptionField.setText(transaction.getExtraInfo());
        serialField = new com.aldaria.j2me.ui.InputField(0, false, 11);
        serialField.setEditable(false);
        serialField.setText(transaction.getProvider());
        amountField = new com.aldaria.j2me.ui.InputField(0, false, 15);
        amountField.setEditable(false);
        // Amount formatting is switched on before the text is set, the same order the bill form
        // uses.
        amountField.setAmountFormat(true);
        amountField.setText(transaction.getAmount());
        typeField = new com.aldaria.j2me.ui.InputField(0, false, 15);
        typeField.setEditable(false);
        typeField.setText(transaction.getHeader());
        if(transaction.getExtra().equals("935"))
            new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.OPERATOR_935_LOGO));
        else
        if(transaction.getExtra().equals("091"))
            new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.OPERATOR_091_LOGO));
        dateField = new com.aldaria.j2me.ui.InputField(0, false, 15);
        dateField.setEditable(false);
        // dateField shows the transaction's footer text and typeField shows its header.
        dateField.setText(transaction.getFooter());
        referenceField = new com.aldaria.j2me.ui.InputField(0);
        referenceField.setEditable(false);
        // Date and time are joined with a single "-", e.g. "1403/01/05" and "09:07" give
        // "1403/01/05-09:07".
        referenceField.setText((new StringBuffer()).append(transaction.getDate()).append("-").append(transaction.getTime()).toString());
        // These fields were already made non-editable when they were created, so they stay
        // read-only here too.
        typeField.setEditable(false);
        amountField.setEditable(false);
        descriptionField.setEditable(false);
        serialField.setEditable(false);
        recipientField.setEditable(false);
        payerField.setEditable(false);
        referenceField.setEditable(false);
        // Only the heights change; every component keeps its current width. Input fields get 7 and
        // the two text labels get 9.
        typeField.setSize(typeField.getWidth(), 7);
        amountField.setSize(amountField.getWidth(), 7);
        operatorLabel.setSize(operatorLabel.getWidth(), 9);
        descriptionField.setSize(descriptionField.getWidth(), 7);
        serialField.setSize(serialField.getWidth(), 7);
        dateField.setSize(dateField.getWidth(), 7);
        kindLabel.setSize(kindLabel.getWidth(), 9);
        recipientField.setSize(recipientField.getWidth(), 7);
        receivedField.setSize(receivedField.getWidth(), 7);
        referenceField.setSize(referenceField.getWidth(), 7);
        payerField.setSize(payerField.getWidth(), 7);
        // Each button takes its normal image from the constructor plus images for states 2 and 3,
        // then starts in state 0.
        summaryMenu = new com.aldaria.j2me.ui.ImageButton(ResourceStrings.getImage(ResourceStrings.SUMMARY_BUTTON));
        summaryMenu.setImage(2, ResourceStrings.getImage(ResourceStrings.SUMMARY_BUTTON_STATE2));
        summaryMenu.setImage(3, ResourceStrings.getImage(ResourceStrings.SUMMARY_BUTTON_STATE3));
        summaryMenu.setState(0);
        summaryMenu.setActionListener(new TopUpReceiptDialAction(this));
        backMenu = new com.aldaria.j2me.ui.ImageButton(ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON));
        backMenu.setImage(2, ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON_STATE2));
        backMenu.setImage(3, ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON_STATE3));
        backMenu.setState(0);
        backMenu.setActionListener(new TopUpReceiptBackAction(this));
        this.setSize(this.height, this.width);
        this.addComponent(payerField, 10, 57);
        // Each label is centred in a slot 100 wide, starting at x 85 for kind and x 10 for
        // operator. Example: a kind label 60 wide lands at 85 + (100 - 60) / 2 = 105. A label
        // wider than 100 gets a smaller x than the slot start.
        this.addComponent(kindLabel, 85 + (100 - kindLabel.getWidth()) / 2, 57);
        this.addComponent(operatorLabel, 10 + (100 - operatorLabel.getWidth()) / 2, 69);
        this.addComponent(descriptionField, 10, 96);
        this.addComponent(serialField, 10, 84);
        this.addComponent(referenceField, 10, 109);
        this.addComponent(receivedField, 10, 123);
        // The back button sits at y 180, below every other component placed here.
        this.addComponent(backMenu, 58, 180);
        // The title is created last and takes the focus. Both its key listener and the panel's
        // focus listener get a reference to it.
        com.aldaria.j2me.ui.ImageLabel title = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.CHARGE_RECEIPT_TITLE));
        this.addComponent(title, 6, 36);
        title.setKeyListener(new TopUpReceiptKeyListener(this, title));
        this.setFocusListener(new TopUpReceiptFocusListener(this, title));
        title.requestFocus();
        // buildMenu runs only after every component and listener is in place.
        this.buildMenu();
    }

    /**
     * Static accessors let helper classes, which hold only this screen, reach its private
     * transaction and back button.
     */
    static TransactionData getTransaction(TransactionDetailScreen screen)
    {
        return screen.transaction;
    }

    static com.aldaria.j2me.ui.ImageButton getBackMenu(TransactionDetailScreen screen)
    {
        return screen.backMenu;
    }
}
