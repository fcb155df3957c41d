/*
 * Builds a read-only screen for one TransactionData, filled entirely in the constructor. It shows
 * the payment type name, the branch name, the trimmed customer name, the merchant id cut into
 * seven fields, and the receipt date and time. Every display component is non-focusable. A help
 * callout is added after the rest and given focus, with a key listener and the panel's focus
 * listener both tied to it. The confirm button's action is built with this screen, and getMenu
 * exposes that button to other classes in the package.
 */
package unnamed;

import com.aldaria.j2me.ui.CalloutScreen;
import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.InputField;
import com.aldaria.j2me.ui.TextLabel;

public final class AccountNumberScreen
    extends BaseMenuPanel
  {
    /**
     * Confirm button; its action listener is created with this screen, and getMenu hands it out.
     */
    private ImageButton menu;
    private TransactionData accountInfo;
    private String date;
    private String time;
    private TextLabel typeLabel;
    private TextLabel ownerLabel;
    /**
     * Holds the branch name text from the transaction.
     */
    private InputField numberLabel;
    private InputField receivedField;
    /**
     * Seven fields that together show getMerchantId(), cut into slices by the substring calls
     * below.
     */
    private InputField digitsPart1;
    private InputField digitsPart2;
    private InputField digitsPart3;
    private InputField digitsPart4;
    private InputField digitsPart5;
    private InputField digitsPart6;
    private InputField digitsPart7;

    public AccountNumberScreen(TransactionData tData,
                               int parentWidth, int parentHeight,
                               String date, String time)
    {
	super(
            parentWidth, parentHeight, "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u062d\u0633\u0627\u0628 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0628\u0627\u0634\u062f. \u0647\u0645\u0686\u0646\u064a\u0646 \u0632\u0645\u0627\u0646 \u062f\u0631\u064a\u0627\u0641\u062a \u067e\u064a\u0627\u0645 \u062a\u0648\u0633\u0637 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u062f\u0631 \u067e\u0627\u064a\u0627\u0646 \u0635\u0641\u062d\u0647 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.");
        // date and time are kept in fields and are only used to fill receivedField below.
        accountInfo = tData;
        this.date = date;
        this.time = time;

        receivedField = (new InputField(0));
        receivedField.setFocusable(false);
        // The date and time of receipt are joined with ";-;".
        receivedField.setText(this.date+";-;"+this.time);

        typeLabel = new TextLabel();
        typeLabel.setFocusable(false);
        // The label text is looked up in CardUtils by the transaction's kind; the second argument
        // is 0 for both labels on this screen.
        typeLabel.setLabel(CardUtils.getPaymentTypeName(accountInfo.getKind()), 0);

        numberLabel = new InputField(0);
        numberLabel.setFocusable(false);
        numberLabel.setText(accountInfo.getBranchName());

        ownerLabel = new TextLabel();
        ownerLabel.setFocusable(false);
        // trim() strips leading and trailing whitespace, so a padded name is measured and
        // right-aligned by its visible width when placed below.
        ownerLabel.setLabel(accountInfo.getCustomerName().trim(), 0);

        digitsPart1 = new InputField(1);
        digitsPart1.setFocusable(false);

        digitsPart2 = new InputField(1);
        digitsPart2.setFocusable(false);

        digitsPart3 = new InputField(1);
        digitsPart3.setFocusable(false);

        digitsPart4 = new InputField(1);
        digitsPart4.setFocusable(false);

        digitsPart5 = new InputField(1);
        digitsPart5.setFocusable(false);

        digitsPart6 = new InputField(1);
        digitsPart6.setFocusable(false);

        digitsPart7 = new InputField(1);
        digitsPart7.setFocusable(false);

        // The merchant id must be at least 22 characters long, or substring throws
        // StringIndexOutOfBoundsException. The first slice is 2 characters, the next five are 4
        // each, and the last takes the rest, so a 26-character id splits 2, 4, 4, 4, 4, 4, 4.
        digitsPart1.setText(accountInfo.getMerchantId().substring(0, 2));
        digitsPart2.setText(accountInfo.getMerchantId().substring(2, 6));
        digitsPart3.setText(accountInfo.getMerchantId().substring(6, 10));
        digitsPart4.setText(accountInfo.getMerchantId().substring(10, 14));
        digitsPart5.setText(accountInfo.getMerchantId().substring(14, 18));
        digitsPart6.setText(accountInfo.getMerchantId().substring(18, 22));
        digitsPart7.setText(accountInfo.getMerchantId().substring(22));


        // Every component is sized to its own preferred width; labels get height 10 and input
        // fields height 7.
        typeLabel.setSize((typeLabel.getPreferredWidth()), 10);
        ownerLabel.setSize((ownerLabel.getPreferredWidth()), 10);
        numberLabel.setSize((numberLabel.getPreferredWidth()), 7);
        receivedField.setSize((receivedField.getPreferredWidth()), 7);
        digitsPart1.setSize((digitsPart1.getPreferredWidth()), 7);
        digitsPart2.setSize((digitsPart2.getPreferredWidth()), 7);
        digitsPart3.setSize((digitsPart3.getPreferredWidth()), 7);
        digitsPart4.setSize((digitsPart4.getPreferredWidth()), 7);
        digitsPart5.setSize((digitsPart5.getPreferredWidth()), 7);
        digitsPart6.setSize((digitsPart6.getPreferredWidth()), 7);
        digitsPart7.setSize((digitsPart7.getPreferredWidth()), 7);

	menu = new ImageButton(
            Resources.get(Resources.CONFIRM_BUTTON));
        // States 2 and 3 get the focused and pressed images; setState(0) then sets the starting
        // state.
        menu.setStateImage(2, Resources.get(Resources.CONFIRM_BUTTON_FOCUSED));
        menu.setStateImage(3, Resources.get(Resources.CONFIRM_BUTTON_PRESSED));
	menu.setState(0);
	menu.setActionListener(new IbanReplyBackAction(this));

    setPanelSize(height, width);
    // Centers the type label in a 103-wide band starting at x 10: a label 43 wide gives 10 + (103
    // - 43) / 2 = 40.
    addComponent(typeLabel, 10+(103 - (typeLabel.getPreferredWidth())) / 2, 48);
    addComponent(numberLabel, 12, 64);
    // Right-aligns the owner name so it ends at x 100; a name 60 wide starts at 40, and a name
    // wider than 100 gets a negative x.
    addComponent(ownerLabel, 100 - (ownerLabel.getPreferredWidth()) , 77);
    // The merchant id fields form two rows in slice order, four at y 106 and three at y 123.
    addComponent(digitsPart1, 28, 106);
    addComponent(digitsPart2, 59, 106);
    addComponent(digitsPart3, 97, 106);
    addComponent(digitsPart4, 135, 106);
    addComponent(digitsPart5, 47, 123);
    addComponent(digitsPart6, 84, 123);
    addComponent(digitsPart7, 119, 123);
    addComponent(receivedField, 14, 162);
    addComponent(menu, 57, 182);
    // The help callout is added after the other components and then given focus, so the screen
    // opens on it.
    CalloutScreen screen = new CalloutScreen(
        Resources.get(Resources.ACCOUNT_NUMBER_HELP));
    addComponent(screen, 8, 31);

        screen.setKeyListener(new IbanReceiptKeyListener(this, screen));
        setFocusListener(new IbanReceiptFocusListener(this, screen));
        screen.requestFocus();

	// buildMenu runs last, after every component has been added.
	buildMenu();
  }

    /**
     * Static accessor that returns the confirm button of the screen passed in, not of any
     * particular instance.
     */
    static ImageButton getMenu(AccountNumberScreen screen)
    {
        return screen.menu;
    }
}
