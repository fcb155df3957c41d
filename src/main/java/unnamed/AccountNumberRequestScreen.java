/*
 * Builds the IBAN inquiry screen. The constructor creates a field that only shows the chosen
 * account, plus accounts, back and send image buttons, each bound to an action object that is
 * handed this screen. It then adds a text sheet that carries the key listener and takes focus, and
 * calls buildMenu last. The action and listener classes read the account data and the back and
 * send buttons through the package-private static getters.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.InputField;
import com.aldaria.j2me.ui.TextSheet;

/**
 * IBAN (Sheba) inquiry form: the account chosen from the account list, an accounts button, and the
 * back and send buttons.
 */
public final class AccountNumberRequestScreen extends BaseMenuPanel {

    private TextOption accountData;
    private ImageButton accountsMenu;
    private ImageButton backMenu;
    private ImageButton sendMenu;
    private InputField accountField;

    /**
     * accountData holds the chosen account's type and number; null starts with none.
     */
    public AccountNumberRequestScreen(int width, int height, TextOption accountData) {
        super(width, height, "\u0628\u0631\u0627\u064a \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0648 \u0643\u0644\u064a\u062f \u0627\u0631\u0633\u0627\u0644 \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u064a\u062f.");
        // A null argument is replaced with an empty TextOption, so the getText call below and
        // getAccountData never return or dereference null.
        if (accountData != null) {
            this.accountData = accountData;
        } else {
            this.accountData = new TextOption();
        }
        // The field is filled once from the account data at construction; it is not refreshed here
        // if the data changes later.
        this.accountField = new InputField(1, false, 15);
        this.accountField.setSize(82, 7);
        // The account can only be chosen from the list, so the field just shows it.
        this.accountField.setFocusable(false);
        this.accountField.setText(this.accountData.getText());
        this.accountField.setInputListener(new IbanAccountFieldListener(this));
        // The three buttons share one pattern: a base image, images for states 2 and 3, a starting
        // state of 0, and an action holding this screen.
        this.accountsMenu = new ImageButton(ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE));
        this.accountsMenu.setStateImage(2, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_FOCUSED));
        this.accountsMenu.setStateImage(3, ResourceStrings.getImage(ResourceStrings.ACCOUNTS_IMAGE_PRESSED));
        this.accountsMenu.setState(0);
        this.accountsMenu.setAction(new IbanAccountListAction(this));
        this.backMenu = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_IMAGE));
        this.backMenu.setStateImage(2, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_FOCUSED));
        this.backMenu.setStateImage(3, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_PRESSED));
        this.backMenu.setState(0);
        this.backMenu.setAction(new IbanFormBackAction(this));
        this.sendMenu = new ImageButton(ResourceStrings.getImage(ResourceStrings.SEND_IMAGE));
        this.sendMenu.setStateImage(2, ResourceStrings.getImage(ResourceStrings.SEND_IMAGE_FOCUSED));
        this.sendMenu.setStateImage(3, ResourceStrings.getImage(ResourceStrings.SEND_IMAGE_PRESSED));
        this.sendMenu.setState(0);
        this.sendMenu.setAction(new IbanInquirySendAction(this));
        setSize(this.height, this.width);
        add(this.accountField, 13, 74);
        add(this.accountsMenu, 100, 69);
        add(this.backMenu, 20, 164);
        add(this.sendMenu, 94, 164);
        // The sheet is added after the buttons and focused before buildMenu runs, and the screen's
        // own focus listener is given the sheet as its target.
        TextSheet sheet = new TextSheet(ResourceStrings.getString(ResourceStrings.IBAN_TITLE));
        add(sheet, 5, 29);
        sheet.setKeyListener(new IbanFormKeyListener(this, sheet));
        setFocusListener(new IbanFormFocusListener(this, sheet));
        sheet.requestFocus();
        buildMenu();
    }

    /**
     * Static accessors for the action and listener classes built with this screen.
     */
    static TextOption getAccountData(AccountNumberRequestScreen screen) {
        // These getters return the screen's own field objects, so an action that changes the
        // returned TextOption changes this screen's account data.
        return screen.accountData;
    }

    static ImageButton getBackMenu(AccountNumberRequestScreen screen) {
        return screen.backMenu;
    }

    static ImageButton getSendMenu(AccountNumberRequestScreen screen) {
        return screen.sendMenu;
    }
}
