/*
 * Builds a charge purchase form: a label and two text inputs filled from a TransactionRecord, five
 * MenuButtons whose listeners each receive this panel, and a Ticker that takes the first focus.
 * All the work happens in the constructor, which ends with buildMenu once every component is in
 * place. Static accessors expose the record, the account input, the ChargePinDialer and two of the
 * buttons.
 */
package unnamed;

import com.aldaria.j2me.ui.MenuButton;
import com.aldaria.j2me.ui.TextInput;
import com.aldaria.j2me.ui.TextLabel;
import com.aldaria.j2me.ui.Ticker;

/**
 * Layout uses fixed pixel positions, with inputs in a left column and buttons beside them on the
 * right.
 */
public final class ChargePinPurchasePanel extends BaseMenuPanel {

    private TransactionRecord purchaseInfo = null;
    /**
     * A new ChargePinDialer is created for each panel and is reached from outside through
     * getCardRecord.
     */
    private ChargePinDialer cardRecord = null;
    private TextLabel cardNumberField;
    private TextInput accountField;
    private TextInput amountField;
    private MenuButton backMenu;
    private MenuButton infoMenu;
    private MenuButton acceptMenu;
    private MenuButton cancelMenu;
    private MenuButton helpMenu;

    public ChargePinPurchasePanel(int m_x, int m_y, TransactionRecord transactionRecord) {
        super(m_x, m_y, "\u0628\u0631\u0627\u064a \u062e\u0631\u064a\u062f \u0634\u0627\u0631\u0698 \u0633\u064a\u0645 \u06a9\u0627\u0631\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628 \u0648 \u0634\u0631\u06a9\u062a \u062e\u062f\u0645\u0627\u062a\u06cc \u0648 \u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698 \u0643\u0644\u064a\u062f \u062e\u0631\u064a\u062f \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u064a\u062f.\u062f\u0631 \u0635\u0648\u0631\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0631\u06af\u0648\u0646\u0647 \u0645\u063a\u0627\u064a\u0631\u062a \u062f\u0631 \u062a\u0647\u0631\u0627\u0646 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 5555 \u0648 \u062f\u0631 \u0634\u0647\u0631\u0633\u062a\u0627\u0646\u0647\u0627 \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 55555555 \u062a\u0645\u0627\u0633 \u0628\u06af\u064a\u0631\u064a\u062f.");
        // A null record is replaced by an empty TransactionRecord, so purchaseInfo is non-null
        // from here on and its getters can be called directly.
        if (transactionRecord != null) {
            purchaseInfo = transactionRecord;
        } else {
            purchaseInfo = new TransactionRecord();
        }
        cardRecord = new ChargePinDialer();
        cardNumberField = new TextLabel();
        // Both inputs take the same constructor arguments and a 90 by 17 size; the card label is
        // 75 by 17.
        amountField = new TextInput(1, false, 15);
        accountField = new TextInput(1, false, 15);
        cardNumberField.setSize(75, 17);
        amountField.setSize(90, 17);
        accountField.setSize(90, 17);
        // The account input is read-only. All three fields show values but are made non-focusable
        // a few lines below.
        accountField.setReadOnly(true);
        // Each field is filled only when its source string is non-empty. The card label is gated
        // on getOperatorCode but shows getOperatorName.
        if (purchaseInfo != null && !purchaseInfo.getTitle().equals("")) {
            accountField.setText(purchaseInfo.getTitle());
        }
        if (purchaseInfo != null && !purchaseInfo.getOperatorCode().equals("")) {
            cardNumberField.setText(purchaseInfo.getOperatorName(), 1);
        }
        if (purchaseInfo != null && !purchaseInfo.getDescription().equals("")) {
            amountField.setText(purchaseInfo.getDescription());
        }
        cardNumberField.setFocusable(false);
        amountField.setFocusable(false);
        accountField.setFocusable(false);
        // acceptMenu, cancelMenu and helpMenu use the same ACCEPT label and state resources and
        // differ only in the listener each one gets.
        acceptMenu = new MenuButton(ResourceStrings.get(ResourceStrings.ACCEPT_LABEL));
        acceptMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.ACCEPT_OPTION_2));
        acceptMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.ACCEPT_OPTION_3));
        acceptMenu.setState(0);
        acceptMenu.setListener(new ChargePinAccountListAction(this));
        cancelMenu = new MenuButton(ResourceStrings.get(ResourceStrings.ACCEPT_LABEL));
        cancelMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.ACCEPT_OPTION_2));
        cancelMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.ACCEPT_OPTION_3));
        cancelMenu.setState(0);
        cancelMenu.setListener(new ChargePinOperatorAction(this));
        helpMenu = new MenuButton(ResourceStrings.get(ResourceStrings.ACCEPT_LABEL));
        helpMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.ACCEPT_OPTION_2));
        helpMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.ACCEPT_OPTION_3));
        helpMenu.setState(0);
        helpMenu.setListener(new AmountChoiceOrMainMenuAction(this));
        backMenu = new MenuButton(ResourceStrings.get(ResourceStrings.BACK_LABEL));
        backMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.BACK_OPTION_2));
        backMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.BACK_OPTION_3));
        backMenu.setState(0);
        backMenu.setListener(new ChargePinBackAction(this));
        infoMenu = new MenuButton(ResourceStrings.get(ResourceStrings.INFO_LABEL));
        infoMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.INFO_OPTION_2));
        infoMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.INFO_OPTION_3));
        infoMenu.setState(0);
        infoMenu.setListener(new ChargePinBuyAction(this));
        // The size is set before any component is added.
        setSize(height, width);
        // Rows pair a field at x 15 with a button at x 89: y 67 for the amount input, about 85 for
        // the card label and about 103 for the account input. backMenu and infoMenu share the
        // bottom row at y 133.
        addComponent(amountField, 15, 67);
        addComponent(acceptMenu, 89, 67);
        // Example: an operator name of 5 characters gives x = (75 - 5) / 2 = 35.
        if (purchaseInfo != null) {
            // shift the card number label by its length inside the 75 pixel field
            addComponent(cardNumberField, (75 - purchaseInfo.getOperatorName().length()) / 2, 85);
        } else {
            addComponent(cardNumberField, 14, 85);
        }
        addComponent(cancelMenu, 89, 86);
        addComponent(accountField, 15, 103);
        addComponent(helpMenu, 89, 104);
        addComponent(backMenu, 20, 133);
        addComponent(infoMenu, 95, 133);
        // The Ticker is placed at x 8, y 45 above the form and gets the key listener and panel
        // focus listener. It requests focus before buildMenu finishes construction.
        Ticker cardBuySheet = new Ticker(ResourceStrings.get(ResourceStrings.CARD_PURCHASE_TITLE));
        addComponent(cardBuySheet, 8, 45);
        cardBuySheet.setKeyListener(new ChargePinPurchaseKeyListener(this, cardBuySheet));
        setFocusListener(new ChargePinPurchaseFocusListener(this, cardBuySheet));
        cardBuySheet.requestFocus();
        buildMenu();
    }

    /**
     * Each static accessor reads the private field of the panel passed in. getPurchaseInfo never
     * returns null, since the constructor substitutes an empty record.
     */
    static TransactionRecord getPurchaseInfo(ChargePinPurchasePanel panel) {
        return panel.purchaseInfo;
    }

    static TextInput getAccountField(ChargePinPurchasePanel panel) {
        return panel.accountField;
    }

    static ChargePinDialer getCardRecord(ChargePinPurchasePanel panel) {
        return panel.cardRecord;
    }

    static MenuButton getInfoMenu(ChargePinPurchasePanel panel) {
        return panel.infoMenu;
    }

    static MenuButton getBackMenu(ChargePinPurchasePanel panel) {
        return panel.backMenu;
    }

}
