/*
 * Builds a form for buying a charge package. The constructor copies values out of a TopUpData, or
 * a fresh empty one, into labels and text fields. From the charge type, charge type name and
 * operator code it decides which fields are editable and which buttons are placed. It wires each
 * button, and the code and phone fields, to an action or listener object, then lays out the
 * components and hands focus to a welcome label. Some branches write back into the TopUpData,
 * clearing its bank code or setting its operator code, and later checks in the same constructor
 * read those changed values.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.FocusLabel;
import com.aldaria.j2me.ui.Label;
import com.aldaria.j2me.ui.TextField;

/**
 * Form for buying a charge package, prefilled from a TopUpData; its private fields
 * reach the listener and action classes through the static getters below.
 */
public final class ChargePurchasePanel extends BaseMenuPanel {
    /**
     * Source of the prefilled values; never null once the constructor runs, since a null argument
     * is replaced by an empty TopUpData.
     */
    private TopUpData info = null;
    /**
     * Created once per panel and handed out through getMenu.
     */
    private ChargeRequestHandler menu = null;
    private Label operatorLabel;
    private Label packageLabel;
    private Label priceLabel;
    private TextField phoneField;
    private TextField amountField;
    private TextField codeField;
    private Button confirmButton;
    private Button cancelButton;
    private Button dataCommand;
    private Button operatorButton;
    private Button phoneButton;
    private Button packageButton;

    public ChargePurchasePanel(int width, int height, TopUpData info) {
        super(
            width,
            height,
            "\u0628\u0631\u0627\u064a \u062e\u0631\u064a\u062f \u0634\u0627\u0631\u0698 \u0628\u0631\u062e\u0637 \u0633\u064a\u0645 \u06a9\u0627\u0631\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc \u067e\u0633 \u0627\u0632 \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628 \u0648 \u0646\u0648\u0639 \u0634\u0627\u0631\u0698 \u0628\u0631\u062e\u0637 \u0648 \u0634\u0631\u06a9\u062a \u062e\u062f\u0645\u0627\u062a\u06cc \u0648 \u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698\u060c \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647\u06cc \u06a9\u0647 \u0642\u0635\u062f \u0634\u0627\u0631\u0698 \u0622\u0646 \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f \u0627\u06af\u0631 \u0642\u0635\u062f \u062f\u0627\u0631\u06cc\u062f \u0633\u06cc\u0645 \u06a9\u0627\u0631\u062a \u0646\u0635\u0628 \u0634\u062f\u0647 \u0628\u0631 \u0631\u0648\u06cc \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0634\u0627\u0631\u0698 \u0646\u0645\u0627\u06cc\u06cc\u062f \u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0631\u0627 \u062e\u0627\u0644\u06cc \u0628\u06af\u0630\u0627\u0631\u06cc\u062f \u0648 \u0633\u067e\u0633 \u0643\u0644\u064a\u062f \u062e\u0631\u064a\u062f \u0631\u0627 \u0628\u0641\u0634\u0627\u0631\u06cc\u062f"
        );
        // Falling back to a new TopUpData lets every getter call below run without a null check on
        // info.
        if (info != null) {
            this.info = info;
        } else {
            this.info = new TopUpData();
        }

        this.menu = new ChargeRequestHandler();
        // self, panel and the later target are all this same object; the aliases change nothing.
        ChargePurchasePanel self = this;
        ChargePurchasePanel panel = this;
        operatorLabel = new Label();
        panel.packageLabel = new Label();
        panel.priceLabel = new Label();
        panel.amountField = new TextField(1, false, 15);
        panel.codeField = new TextField(1, false, 11);
        panel.phoneField = new TextField(1, false, 15);

        // Every label and field gets height 17; only the widths differ.
        panel.operatorLabel.setSize(75, 17);
        panel.packageLabel.setSize(75, 17);
        panel.priceLabel.setSize(175, 17);
        panel.amountField.setSize(90, 17);
        panel.codeField.setSize(76, 17);
        panel.phoneField.setSize(90, 17);

        panel.phoneField.setNumeric(true);

        // A non-empty bank code prefills the phone field, not a separate bank field, before the
        // steps below may clear it in info.
        if (panel.info != null && !panel.info.getBankCode().equals("")) {
            panel.phoneField.setText(panel.info.getBankCode());
            // A price text is chosen only for charge type "43" together with one of these exact bank
            // codes; any other code leaves the price label unset.
            if (panel.info.getChargeType().equals("43")) {
                if (panel.info.getBankCode().equals("10000")) {
                    panel.priceLabel.setText("\u0628\u0633\u062a\u0647 04 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u0633\u0647 \u0631\u0648\u0632\u0647", 3);
                } else if (panel.info.getBankCode().equals("20000")) {
                    panel.priceLabel.setText("\u0628\u0633\u062a\u0647 001 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u067e\u0646\u062c \u0631\u0648\u0632\u0647", 3);
                } else if (panel.info.getBankCode().equals("50000")) {
                    panel.priceLabel.setText("\u0628\u0633\u062a\u0647 072 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u0633\u0647 \u0631\u0648\u0632\u0647", 3);
                } else if (panel.info.getBankCode().equals("100000")) {
                    panel.priceLabel.setText("\u0628\u0633\u062a\u0647 006 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u067e\u0627\u0646\u0632\u062f\u0647 \u0631\u0648\u0632\u0647", 3);
                } else if (panel.info.getBankCode().equals("200000")) {
                    panel.priceLabel.setText("\u0628\u0633\u062a\u0647 0052 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a \u0628\u06cc\u0633\u062a \u0631\u0648\u0632\u0647", 3);
                }
            }
        }

        // A non-empty reference prefills the code field.
        if (panel.info != null && !panel.info.getReference().equals("")) {
            panel.codeField.setText(panel.info.getReference());
        }

        // Clearing info's bank code here comes after it was copied into the phone field above, so
        // the field keeps the prefill while info no longer carries it.
        if (panel.info != null && !panel.info.getChargeType().equals("")) {
            panel.packageLabel.setText(panel.info.getChargeTypeName(), 1);
            panel.info.setBankCode("");
        }

        // Charge type "20" shows the operator name; for other charge types, two specific charge
        // type names set the operator text and operator code "935" directly.
        if (panel.info.getChargeType().equals("20")) {
            // The operator name is shown only when an operator code exists; clearing the bank code
            // again has no further effect if the charge-type step already cleared it.
            if (panel.info != null && !panel.info.getOperatorCode().equals("")) {
                panel.operatorLabel.setText(panel.info.getOperatorName(), 1);
                panel.info.setBankCode("");
            }
        } else {
            if (panel.info.getChargeTypeName().equals("\u0634\u06af\u0641\u062a \u0627\u0646\u06af\u06cc\u0632")) {
                panel.operatorLabel.setText("\u0627\u064a\u0631\u0627\u0646\u0633\u0644", 1);
                // Setting the operator code here feeds the later checks that decide whether the
                // phone field is editable and whether the phone button is added.
                panel.info.setOperatorCode("935");
                panel.info.setBankCode("");
            } else if (panel.info.getChargeTypeName().equals("\u062c\u06cc \u067e\u06cc \u0627\u0631 \u0627\u0633")) {
                panel.operatorLabel.setText("\u0627\u064a\u0631\u0627\u0646\u0633\u0644", 1);
                panel.info.setOperatorCode("935");
                panel.info.setBankCode("");
            }
        }

        // A non-empty account value prefills the amount field.
        if (panel.info != null && !panel.info.getAccount().equals("")) {
            panel.amountField.setText(panel.info.getAccount());
        }

        // The three labels and the amount field are shown but disabled, so the user cannot edit
        // them directly.
        panel.operatorLabel.setEnabled(false);
        panel.packageLabel.setEnabled(false);
        panel.priceLabel.setEnabled(false);
        panel.amountField.setEnabled(false);

        // The phone field is editable only when the operator code is set, is not "091", and the
        // charge type is not "43"; this reads the operator code that may just have been set to
        // "935". Example: operator "935" with charge type "20" enables it, while charge type "43"
        // disables it whatever the operator.
        if (!panel.info.getOperatorCode().equals("091") && !panel.info.getOperatorCode().equals("") && !panel.info.getChargeType().equals("43")) {
            panel.phoneField.setEnabled(true);
        } else {
            panel.phoneField.setEnabled(false);
        }

        // The four selector buttons share the same title and state texts and start in state 0;
        // they differ only in the action object, each of which is given this panel.
        panel.dataCommand = new Button(ResourceStrings.getString(ResourceStrings.CMD_TITLE));
        panel.dataCommand.setStateText(2, ResourceStrings.getString(ResourceStrings.CMD_SECOND));
        panel.dataCommand.setStateText(3, ResourceStrings.getString(ResourceStrings.CMD_THIRD));
        panel.dataCommand.setState(0);
        panel.dataCommand.setAction(new ChargePurchaseAccountListAction(panel));

        panel.packageButton = new Button(ResourceStrings.getString(ResourceStrings.CMD_TITLE));
        panel.packageButton.setStateText(2, ResourceStrings.getString(ResourceStrings.CMD_SECOND));
        panel.packageButton.setStateText(3, ResourceStrings.getString(ResourceStrings.CMD_THIRD));
        panel.packageButton.setState(0);
        panel.packageButton.setAction(new ChargePurchaseLineTypeAction(panel));

        panel.operatorButton = new Button(ResourceStrings.getString(ResourceStrings.CMD_TITLE));
        panel.operatorButton.setStateText(2, ResourceStrings.getString(ResourceStrings.CMD_SECOND));
        panel.operatorButton.setStateText(3, ResourceStrings.getString(ResourceStrings.CMD_THIRD));
        panel.operatorButton.setState(0);
        panel.operatorButton.setAction(new ChargePurchaseOperatorAction(panel));

        panel.phoneButton = new Button(ResourceStrings.getString(ResourceStrings.CMD_TITLE));
        panel.phoneButton.setStateText(2, ResourceStrings.getString(ResourceStrings.CMD_SECOND));
        panel.phoneButton.setStateText(3, ResourceStrings.getString(ResourceStrings.CMD_THIRD));
        panel.phoneButton.setState(0);
        panel.phoneButton.setAction(new ChargePurchaseAmountAction(panel));

        // The confirm and cancel buttons follow the same pattern with their own text keys.
        panel.confirmButton = new Button(ResourceStrings.getString(ResourceStrings.CONFIRM_TITLE));
        panel.confirmButton.setStateText(2, ResourceStrings.getString(ResourceStrings.CONFIRM_SECOND));
        panel.confirmButton.setStateText(3, ResourceStrings.getString(ResourceStrings.CONFIRM_THIRD));
        panel.confirmButton.setState(0);
        panel.confirmButton.setAction(new ChargePurchaseBackAction(panel));

        panel.cancelButton = new Button(ResourceStrings.getString(ResourceStrings.CANCEL_TITLE));
        panel.cancelButton.setStateText(2, ResourceStrings.getString(ResourceStrings.CANCEL_SECOND));
        panel.cancelButton.setStateText(3, ResourceStrings.getString(ResourceStrings.CANCEL_THIRD));
        panel.cancelButton.setState(0);
        panel.cancelButton.setAction(new ChargePurchaseConfirmAction(panel));

        // Both editable fields get listeners bound to this panel, set before layout and focus.
        panel.codeField.setListener(new ChargeCodeFieldListener(panel));
        panel.phoneField.setListener(new ChargePhoneFieldListener(panel));

        ChargePurchasePanel target = self;
        // initLayout takes height before width and runs before any component is added.
        self.initLayout(target.height, target.width);
        // Components sit at fixed coordinates: fields and labels on the left, and selector buttons
        // in a column at x 89 on roughly the same rows.
        target.addComponent(target.amountField, 20, 70);
        target.addComponent(target.dataCommand, 89, 70);
        target.addComponent(target.packageButton, 89, 89);
        // Package label, centered by its text length
        target.addComponent(target.packageLabel, (75 - target.info.getChargeTypeName().length()) / 2, 89);
        if (target.info != null) {
            // The operator label is centered by operator name length like the package label; for
            // example, a 5-character name gives x = (75 - 5) / 2 = 35.
            target.addComponent(target.operatorLabel, (75 - target.info.getOperatorName().length()) / 2, 107);
        } else {
            target.addComponent(target.operatorLabel, 14, 107);
        }
        // The operator button is added only for one specific charge type name or when no charge type
        // is set.
        if (target.info.getChargeTypeName().equals("\u0639\u0627 \u062f \u06cc ") || target.info.getChargeType().equals("")) {
            target.addComponent(target.operatorButton, 89, 107);
        }
        target.addComponent(target.phoneField, 20, 125);
        target.addComponent(target.codeField, 20, 142);
        // This condition is the exact negation of the one that enabled the phone field, so the
        // phone button appears precisely when that field is disabled.
        if (target.info.getOperatorCode().equals("091") || target.info.getOperatorCode().equals("") || target.info.getChargeType().equals("43")) {
            target.addComponent(target.phoneButton, 89, 124);
        }
        target.addComponent(target.priceLabel, 30, 160);
        // Confirm and cancel buttons
        target.addComponent(target.confirmButton, 20, 183);
        target.addComponent(target.cancelButton, 95, 183);

        // A welcome label at the top receives key presses through ChargePurchaseKeyListener.
        FocusLabel screen = new FocusLabel(ResourceStrings.getString(ResourceStrings.WELCOME_TEXT));
        target.addComponent(screen, 8, 45);
        screen.setKeyListener(new ChargePurchaseKeyListener(target, screen));

        // The panel's focus listener is bound to the same label, and the label takes focus at once
        // so key input reaches it first.
        target.setFocusListener(new ChargePurchaseFocusListener(target, screen));
        screen.requestFocus();
        // buildMenu runs last, once every component is in place.
        self.buildMenu();
    }

    /**
     * These static getters return the panel's own objects, not copies, so callers that change text
     * or TopUpData values change this form's state directly.
     */
    static TextField getCodeField(ChargePurchasePanel panel) {
        return panel.codeField;
    }

    static TopUpData getInfo(ChargePurchasePanel panel) {
        return panel.info;
    }

    static TextField getPhoneField(ChargePurchasePanel panel) {
        return panel.phoneField;
    }

    static ChargeRequestHandler getMenu(ChargePurchasePanel panel) {
        return panel.menu;
    }

    static Button getCancelButton(ChargePurchasePanel panel) {
        return panel.cancelButton;
    }

    static Button getConfirmButton(ChargePurchasePanel panel) {
        return panel.confirmButton;
    }
}
