package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Bill payment form. It shows the bill id, payment id, derived amount and owner, and picks a
 * bill-type label from the bill id.
 */
public final class BillPaymentScreen extends BaseMenuPanel
{
    private RecordEntry info = null;
    private DepositRequestHandler settings = null;

    private com.aldaria.j2me.ui.ImageButton actionMenu;
    private com.aldaria.j2me.ui.ImageButton toolbarMenu;
    private com.aldaria.j2me.ui.ImageButton optionsMenu;

    private com.aldaria.j2me.ui.ImageLabel typeLabel;
    private Image icon = ResourceStrings.getImage(ResourceStrings.TOOLBAR_BUTTON);

    private com.aldaria.j2me.ui.InputField accountField;
    private com.aldaria.j2me.ui.InputField amountField;
    private com.aldaria.j2me.ui.InputField codeField;
    private com.aldaria.j2me.ui.InputField ownerField;

    public static boolean loadingFlag = false;
    int selectedType = -1;
    int index;
    private String accountNumber = "";

    public BillPaymentScreen(int i, int j, RecordEntry entry)
    {
        super(i, j, "\u0628\u0631\u0627\u064a \u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0628\u0636 \u0628\u0627 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u0628\u0647 \u0634\u0643\u0644 \u062e\u0627\u0646\u0647 \u0648\u0627\u0631\u062f \u0635\u0641\u062d\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628\u0647\u0627 \u0634\u062f\u0647 \u0648 \u064a\u0643\u064a \u0627\u0632 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u0628\u0627 \u062a\u0643\u0645\u064a\u0644 \u0633\u0627\u064a\u0631 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u062c\u0647\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0628\u0636 \u0648\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u0642\u0628\u0636 \u0643\u0644\u064a\u062f \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0628\u0641\u0634\u0627\u0631\u06cc\u062f.");
        // Both branches assign a non-null entry, so info is never null after this point.
        if(entry != null)
            info = entry;
        else
            info = new RecordEntry();
        settings = new DepositRequestHandler();
        BillPaymentScreen panel = this;
        codeField = new com.aldaria.j2me.ui.InputField(1, false, 10);
        ownerField = new com.aldaria.j2me.ui.InputField(1, false, 15);
        accountField = new com.aldaria.j2me.ui.InputField(1, false, 13);
        amountField = new com.aldaria.j2me.ui.InputField(1, false, 13);
        codeField.setSize(82, 7);
        ownerField.setSize(82, 7);
        accountField.setSize(82, 7);
        amountField.setSize(82, 7);
        // Owner and code are display-only. The code is filled only from the stored code or from
        // the value derived from the payment id.
        ownerField.setEditable(false);
        codeField.setEditable(false);
        codeField.setAmountFormat(true);
        // The stored code is shown first. A payment id that parses further down overwrites it.
        if(info != null && !info.getCode().equals(""))
            codeField.setText(info.getCode());
        if(info != null && !info.getLabel().equals(""))
        {
            accountField.setText(info.getLabel());
            // short bill ids are left-padded with zeros to 13 digits
            if(accountField.getText().length() >= 6 && accountField.getText().length() < 13)
                accountNumber = CardUtils.padLeft(accountField.getText(), 13, '0', true);
            else
                accountNumber = info.getLabel();
            // This must run before typeLabel is added below, because this call is what creates the
            // label.
            applyChequeType(accountNumber);
        }
        if(info != null && !info.getNumber().equals(""))
        {
            amountField.setText(info.getNumber());
            updateAmountField(info.getNumber());
        }
        if(info != null && !info.getDetail().equals(""))
            ownerField.setText(info.getDetail());
        actionMenu = new com.aldaria.j2me.ui.ImageButton(ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON));
        actionMenu.setImage(2, ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON_STATE2));
        actionMenu.setImage(3, ResourceStrings.getImage(ResourceStrings.ACTION_BUTTON_STATE3));
        actionMenu.setState(0);
        actionMenu.setActionListener(new ActionMenuHandler(panel));
        toolbarMenu = new com.aldaria.j2me.ui.ImageButton(icon);
        toolbarMenu.setImage(0, ResourceStrings.getImage(ResourceStrings.TOOLBAR_BUTTON));
        toolbarMenu.setImage(2, ResourceStrings.getImage(ResourceStrings.TOOLBAR_BUTTON_STATE2));
        toolbarMenu.setImage(3, ResourceStrings.getImage(ResourceStrings.TOOLBAR_BUTTON_STATE3));
        toolbarMenu.setState(0);
        toolbarMenu.setActionListener(new ToolbarHandler(panel));
        optionsMenu = new com.aldaria.j2me.ui.ImageButton(ResourceStrings.getImage(ResourceStrings.OPTIONS_BUTTON));
        optionsMenu.setImage(2, ResourceStrings.getImage(ResourceStrings.OPTIONS_BUTTON_STATE2));
        optionsMenu.setImage(3, ResourceStrings.getImage(ResourceStrings.OPTIONS_BUTTON_STATE3));
        optionsMenu.setState(0);
        optionsMenu.setActionListener(new OptionsHandler(panel));
        codeField.setListener(new CodeFieldHandler(panel));
        accountField.setListener(new AccountFieldHandler(panel));
        amountField.setListener(new AmountFieldHandler(panel));
        panel.setSize(panel.height, panel.width);
        panel.addComponent(ownerField, 14, 63);
        panel.addComponent(optionsMenu, 110, 58);
        panel.addComponent(accountField, 14, 78);
        panel.addComponent(amountField, 14, 95);
        panel.addComponent(codeField, 14, 109);
        panel.addComponent(actionMenu, 20, 149);
        panel.addComponent(toolbarMenu, 94, 149);
        panel.addComponent(typeLabel, 45, 122);
        com.aldaria.j2me.ui.ImageLabel dialog = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.BILL_PAYMENT_TITLE));
        panel.addComponent(dialog, 8, 37);
        dialog.setFocusListener(new CloseListener(panel, dialog));
        panel.setKeyListener(new CommandListener(panel, dialog));
        dialog.repaint();
        panel.buildMenu();
    }

    /**
     * Writes an amount into codeField, derived from the payment id. Example: "1234567890" / 100000
     * = 12345, times 1000 = 12345000. Text that is not a long (non-digits, or anything above
     * Long.MAX_VALUE) throws here. The exception is swallowed and codeField keeps its previous text.
     */
    private void updateAmountField(String s)
    {
        try
        {
            // the payment id without its last five digits, times 1000
            long i = Long.parseLong(s);
            i /= 0x186a0;
            i *= 1000;
            // Integer division already truncated, so the result always ends in three zeros.
            codeField.setText((new StringBuffer()).append(i).append("").toString());
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Reads the character at index 11 to set selectedType and typeLabel, and returns that type's
     * display text. Example: "1234567890123" has '2' there. If the id is shorter than 12
     * characters or that character is not a digit, the method returns "" and leaves selectedType
     * and typeLabel unchanged.
     */
    private String applyChequeType(String s)
    {
        String s1 = "";
        try
        {
            // the twelfth digit of the bill id gives the bill type
            byte byte0 = Byte.parseByte(s.substring(11, 12));
            // This is stored before the switch, so 0, 8 and 9 keep their value while showing the
            // unspecified label.
            selectedType = byte0;
            switch(byte0)
            {
                case 1:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.WATER_BILL));
                    s1 = "\u0642\u0628\u0636 \u0622\u0628";
                    break;

                case 2:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.ELECTRICITY_BILL));
                    s1 = "\u0642\u0628\u0636 \u0628\u0631\u0642";
                    break;

                case 3:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.GAS_BILL));
                    s1 = "\u0642\u0628\u0636 \u06af\u0627\u0632";
                    break;

                case 4:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.PHONE_BILL));
                    s1 = "\u0642\u0628\u0636 \u062a\u0644\u0641\u0646 \u062b\u0627\u0628\u062a";
                    break;

                case 5:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.MOBILE_BILL));
                    s1 = "\u0642\u0628\u0636 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647";
                    break;

                // Types 6 and 7 deliberately share the same label and text.
                case 6:
                case 7:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.MUNICIPALITY_BILL));
                    s1 = "\u0642\u0628\u0636 \u0634\u0647\u0631\u062f\u0627\u0631\u06cc";
                    break;

                default:
                    typeLabel = new com.aldaria.j2me.ui.ImageLabel(ResourceStrings.getImage(ResourceStrings.UNSPECIFIED_BILL));
                    s1 = "\u0642\u0628\u0636 \u0646\u0627\u0645\u0634\u062e\u0635";
                    break;
            }
        }
        catch(Exception exception) { }
        return s1;
    }

    /**
     * These static accessors let the separate handler classes reach this screen's private state.
     */
    static com.aldaria.j2me.ui.InputField getAccountField(BillPaymentScreen screen)
    {
        return screen.accountField;
    }

    static String applyChequeTypeFor(BillPaymentScreen screen, String s)
    {
        return screen.applyChequeType(s);
    }

    static DepositRequestHandler getSettings(BillPaymentScreen screen)
    {
        return screen.settings;
    }

    static com.aldaria.j2me.ui.InputField getCodeField(BillPaymentScreen screen)
    {
        return screen.codeField;
    }

    static RecordEntry getInfo(BillPaymentScreen screen)
    {
        return screen.info;
    }

    static com.aldaria.j2me.ui.InputField getAmountField(BillPaymentScreen screen)
    {
        return screen.amountField;
    }

    static void updateAmountFieldFor(BillPaymentScreen screen, String s)
    {
        screen.updateAmountField(s);
    }

    static com.aldaria.j2me.ui.ImageButton getToolbarMenu(BillPaymentScreen screen)
    {
        return screen.toolbarMenu;
    }

    static com.aldaria.j2me.ui.ImageButton getActionMenu(BillPaymentScreen screen)
    {
        return screen.actionMenu;
    }
}
