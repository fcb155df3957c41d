/*
 * Builds a bill-payment form from a RecordEntry. The entry's code becomes the amount, its label
 * the bill id, its number the payment id and its detail the account. The bill id's twelfth
 * character picks a type label. A payment id that parses as a long replaces the amount with a
 * value derived from it. Buttons, field listeners, a key listener and a focus listener are
 * separate classes that get this panel and reach its private state through the static accessors at
 * the end. The title label takes the focus, and buildMenu runs only after every component has been
 * added.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Bill payment form. It shows the bill id, payment id, derived amount and account, and picks a
 * bill-type label from the bill id.
 */
public final class BillPaymentScreen extends BaseMenuPanel
{
    /**
     * Shared with the helper listeners through getBillData. Its fields are read once, in the
     * constructor, to fill the inputs.
     */
    private RecordEntry billData = null;
    private DepositRequestHandler requestHandler = null;

    private com.aldaria.j2me.ui.ImageButton backMenu;
    private com.aldaria.j2me.ui.ImageButton payMenu;
    private com.aldaria.j2me.ui.ImageButton accountsMenu;

    private com.aldaria.j2me.ui.ImageLabel typeLabel;
    private Image payIcon = ResourceStrings.getImage(ResourceStrings.TOOLBAR_BUTTON);

    private com.aldaria.j2me.ui.InputField billIdField;
    private com.aldaria.j2me.ui.InputField paymentIdField;
    private com.aldaria.j2me.ui.InputField amountField;
    private com.aldaria.j2me.ui.InputField accountField;

    /**
     * Static, so every instance shares one value; no code in this class reads or writes it.
     */
    public static boolean loadingFlag = false;
    /**
     * Set to the parsed type digit by applyBillType. It stays -1 while no bill id has yielded a
     * parsable twelfth character.
     */
    int selectedType = -1;
    int index;
    /**
     * The bill id used to pick the type, zero-padded when short. It stays empty when the entry has
     * no label.
     */
    private String billId = "";

    public BillPaymentScreen(int width, int height, RecordEntry entry)
    {
        super(width, height, "\u0628\u0631\u0627\u064a \u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0628\u0636 \u0628\u0627 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u0628\u0647 \u0634\u0643\u0644 \u062e\u0627\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628\u0647\u0627 \u0634\u062f\u0647 \u0648 \u064a\u0643\u064a \u0627\u0632 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u0628\u0627 \u062a\u0643\u0645\u064a\u0644 \u0633\u0627\u064a\u0631 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u062c\u0647\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0628\u0636 \u0648\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u0642\u0628\u0636 \u0643\u0644\u064a\u062f \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0628\u0641\u0634\u0627\u0631\u06cc\u062f.");
        // Both branches assign a non-null entry, so billData is never null after this point.
        if(entry != null)
            billData = entry;
        else
            billData = new RecordEntry();
        // One handler per screen, handed out through getRequestHandler.
        requestHandler = new DepositRequestHandler();
        BillPaymentScreen panel = this;
        amountField = new com.aldaria.j2me.ui.InputField(1, false, 10);
        accountField = new com.aldaria.j2me.ui.InputField(1, false, 15);
        billIdField = new com.aldaria.j2me.ui.InputField(1, false, 13);
        paymentIdField = new com.aldaria.j2me.ui.InputField(1, false, 13);
        amountField.setSize(82, 7);
        accountField.setSize(82, 7);
        billIdField.setSize(82, 7);
        paymentIdField.setSize(82, 7);
        // Account and amount are display-only. The amount is filled only from the stored amount or from
        // the value derived from the payment id.
        accountField.setEditable(false);
        amountField.setEditable(false);
        amountField.setAmountFormat(true);
        // The stored amount is shown first. A payment id that parses further down overwrites it.
        if(billData != null && !billData.getCode().equals(""))
            amountField.setText(billData.getCode());
        if(billData != null && !billData.getLabel().equals(""))
        {
            billIdField.setText(billData.getLabel());
            // short bill ids are left-padded with zeros to 13 digits
            if(billIdField.getText().length() >= 6 && billIdField.getText().length() < 13)
                billId = CardUtils.padLeft(billIdField.getText(), 13, '0', true);
            else
                billId = billData.getLabel();
            // applyBillType is what creates typeLabel, so this call has to come before typeLabel
            // is added to the panel further down.
            applyBillType(billId);
        }
        if(billData != null && !billData.getNumber().equals(""))
        {
            paymentIdField.setText(billData.getNumber());
            // This runs after the stored amount was written, so a numeric payment id wins. A
            // non-numeric one leaves the stored amount in place.
            updateAmountField(billData.getNumber());
        }
        if(billData != null && !billData.getDetail().equals(""))
            accountField.setText(billData.getDetail());
        // Each button gets images for states 2 and 3 and starts in state 0. The pay button also
        // sets its state-0 image explicitly.
        backMenu = new com.aldaria.j2me.ui.ImageButton(ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON));
        backMenu.setImage(2, ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON_STATE2));
        backMenu.setImage(3, ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON_STATE3));
        backMenu.setState(0);
        // Every listener gets this panel and reads its fields back through the static accessors
        // below.
        backMenu.setActionListener(new BillPaymentBackAction(panel));
        payMenu = new com.aldaria.j2me.ui.ImageButton(payIcon);
        payMenu.setImage(0, ResourceStrings.getImage(ResourceStrings.TOOLBAR_BUTTON));
        payMenu.setImage(2, ResourceStrings.getImage(ResourceStrings.TOOLBAR_BUTTON_STATE2));
        payMenu.setImage(3, ResourceStrings.getImage(ResourceStrings.TOOLBAR_BUTTON_STATE3));
        payMenu.setState(0);
        payMenu.setActionListener(new BillPaymentSendAction(panel));
        accountsMenu = new com.aldaria.j2me.ui.ImageButton(ResourceStrings.getImage(ResourceStrings.OPTIONS_BUTTON));
        accountsMenu.setImage(2, ResourceStrings.getImage(ResourceStrings.OPTIONS_BUTTON_STATE2));
        accountsMenu.setImage(3, ResourceStrings.getImage(ResourceStrings.OPTIONS_BUTTON_STATE3));
        accountsMenu.setState(0);
        accountsMenu.setActionListener(new BillPaymentAccountListAction(panel));
        amountField.setListener(new BillAmountFieldListener(panel));
        billIdField.setListener(new BillIdFieldListener(panel));
        paymentIdField.setListener(new PaymentIdFieldListener(panel));
        panel.setSize(panel.height, panel.width);
        panel.addComponent(accountField, 14, 63);
        panel.addComponent(accountsMenu, 110, 58);
        panel.addComponent(billIdField, 14, 78);
        panel.addComponent(paymentIdField, 14, 95);
        panel.addComponent(amountField, 14, 109);
        panel.addComponent(backMenu, 20, 149);
        panel.addComponent(payMenu, 94, 149);
        panel.addComponent(typeLabel, 45, 122);
        // The title image label is the component that holds the focus. Both its key listener and
        // the panel's focus listener get a reference to it.
        com.aldaria.j2me.ui.ImageLabel dialog = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.BILL_PAYMENT_TITLE));
        panel.addComponent(dialog, 8, 37);
        dialog.setKeyListener(new BillPaymentKeyListener(panel, dialog));
        panel.setFocusListener(new BillPaymentFocusListener(panel, dialog));
        // The focus moves to the title only after every component is in place, and buildMenu runs
        // last.
        dialog.requestFocus();
        panel.buildMenu();
    }

    /**
     * Writes an amount into amountField, derived from the payment id. Example: "1234567890" / 100000
     * = 12345, times 1000 = 12345000. Text that is not a long (non-digits, or anything above
     * Long.MAX_VALUE) throws here. The exception is swallowed and amountField keeps its previous text.
     */
    private void updateAmountField(String paymentId)
    {
        try
        {
            // the payment id without its last five digits, times 1000
            long amount = Long.parseLong(paymentId);
            // Integer division drops the last five digits, so any id below 100000 gives 0. A
            // leading minus sign also parses, and the division then rounds toward zero.
            amount /= 0x186a0;
            amount *= 1000;
            // Appending "" only turns the long into a String.
            amountField.setText((new StringBuffer()).append(amount).append("").toString());
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Parses the character at index 11 as a byte, stores it in selectedType, and builds a new
     * typeLabel with the matching image. It returns the matching type text, or an empty string if
     * the id is shorter than 12 characters or that character is not a digit. Types 6 and 7 share
     * one label, and any other digit takes the default label. The constructor discards the
     * returned text; applyBillTypeFor passes it on to callers.
     */
    private String applyBillType(String billId)
    {
        String typeText = "";
        try
        {
            // the twelfth digit of the bill id gives the bill type
            byte type = Byte.parseByte(billId.substring(11, 12));
            selectedType = type;
            switch(type)
            {
                case 1:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.WATER_BILL));
                    typeText = "\u0642\u0628\u0636 \u0622\u0628";
                    break;

                case 2:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.ELECTRICITY_BILL));
                    typeText = "\u0642\u0628\u0636 \u0628\u0631\u0642";
                    break;

                case 3:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.GAS_BILL));
                    typeText = "\u0642\u0628\u0636 \u06af\u0627\u0632";
                    break;

                case 4:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.PHONE_BILL));
                    typeText = "\u0642\u0628\u0636 \u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a";
                    break;

                case 5:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.MOBILE_BILL));
                    typeText = "\u0642\u0628\u0636 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647";
                    break;

                case 6:
                case 7:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.MUNICIPALITY_BILL));
                    typeText = "\u0642\u0628\u0636 \u0634\u0647\u0631\u062f\u0627\u0631\u06cc";
                    break;

                default:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.UNSPECIFIED_BILL));
                    typeText = "\u0642\u0628\u0636 \u0646\u0627\u0645\u0634\u062e\u0635";
                    break;
            }
        }
        catch(Exception exception) { }
        return typeText;
    }

    /**
     * These static accessors let the listener classes, which hold only a reference to this panel,
     * reach its private fields and methods.
     */
    static com.aldaria.j2me.ui.InputField getBillIdField(BillPaymentScreen screen)
    {
        return screen.billIdField;
    }

    static String applyBillTypeFor(BillPaymentScreen screen, String billId)
    {
        return screen.applyBillType(billId);
    }

    static DepositRequestHandler getRequestHandler(BillPaymentScreen screen)
    {
        return screen.requestHandler;
    }

    static com.aldaria.j2me.ui.InputField getAmountField(BillPaymentScreen screen)
    {
        return screen.amountField;
    }

    static RecordEntry getBillData(BillPaymentScreen screen)
    {
        return screen.billData;
    }

    static com.aldaria.j2me.ui.InputField getPaymentIdField(BillPaymentScreen screen)
    {
        return screen.paymentIdField;
    }

    static void updateAmountFieldFor(BillPaymentScreen screen, String paymentId)
    {
        screen.updateAmountField(paymentId);
    }

    static com.aldaria.j2me.ui.ImageButton getPayMenu(BillPaymentScreen screen)
    {
        return screen.payMenu;
    }

    static com.aldaria.j2me.ui.ImageButton getBackMenu(BillPaymentScreen screen)
    {
        return screen.backMenu;
    }
}
