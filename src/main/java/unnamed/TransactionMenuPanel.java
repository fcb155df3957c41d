/*
 * Menu screen with four image buttons in a column at x 23 below a header label, each button's
 * action receiving this panel. A NavigationHandler is built from the screen size and kept, and the
 * actions and listeners reach it and the buttons through the static getters. The header label
 * takes initial focus and key input, and the panel's focus listener is given the same label.
 * buildMenu runs last to add the shared top bar and footer.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.Label;

public final class TransactionMenuPanel extends BaseMenuPanel {

    private ImageButton accountButton;
    private ImageButton chequeButton;
    private ImageButton cardButton;
    private ImageButton settingsButton;
    private NavigationHandler navigator;

    public TransactionMenuPanel(int width, int height) {
        super(width, height, "\u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0639\u0645\u0644\u06cc\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0686\u0643\u0647\u0627\u06cc \u062d\u0633\u0627\u0628\u0647\u0627\u06cc \u062c\u0627\u0645 \u0648 \u06a9\u0627\u0631\u062a \u0647\u0627\u06cc \u0646\u0645\u0648\u0646\u0647 \u06a9\u0627\u0631\u062a \u0648 \u0646\u0645\u0648\u0646\u0647 \u06a9\u0627\u0631\u062a \u0645\u062a\u0645\u0631\u06a9\u0632 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.");
        // Built once per panel from the constructor size and shared with the actions through
        // getNavigator.
        this.navigator = new NavigationHandler(width, height);
        setSize(this.height, this.width);
        this.accountButton = new ImageButton(ResourceStrings.get(ResourceStrings.ACCOUNT_BUTTON));
        this.accountButton.setStateImage(2, ResourceStrings.get(ResourceStrings.ACCOUNT_BUTTON_FOCUSED));
        this.accountButton.setStateImage(3, ResourceStrings.get(ResourceStrings.ACCOUNT_BUTTON_PRESSED));
        this.accountButton.setState(0);
        // Each action receives this panel, so it can use the static getters to reach the navigator
        // and buttons.
        this.accountButton.setAction(new NavigateToOption4Action(this));
        this.chequeButton = new ImageButton(ResourceStrings.get(ResourceStrings.CHEQUE_BUTTON));
        this.chequeButton.setStateImage(2, ResourceStrings.get(ResourceStrings.CHEQUE_BUTTON_FOCUSED));
        this.chequeButton.setStateImage(3, ResourceStrings.get(ResourceStrings.CHEQUE_BUTTON_PRESSED));
        this.chequeButton.setState(0);
        this.chequeButton.setAction(new NavigateToOption11Action(this));
        this.cardButton = new ImageButton(ResourceStrings.get(ResourceStrings.CARD_BUTTON));
        this.cardButton.setStateImage(2, ResourceStrings.get(ResourceStrings.CARD_BUTTON_FOCUSED));
        this.cardButton.setStateImage(3, ResourceStrings.get(ResourceStrings.CARD_BUTTON_PRESSED));
        this.cardButton.setState(0);
        this.cardButton.setAction(new OpenCardBlockListAction(this));
        this.settingsButton = new ImageButton(ResourceStrings.get(ResourceStrings.SETTINGS_BUTTON));
        this.settingsButton.setStateImage(2, ResourceStrings.get(ResourceStrings.SETTINGS_BUTTON_FOCUSED));
        this.settingsButton.setStateImage(3, ResourceStrings.get(ResourceStrings.SETTINGS_BUTTON_PRESSED));
        this.settingsButton.setState(0);
        // The fourth button runs TransactionMenuBackAction.
        this.settingsButton.setAction(new TransactionMenuBackAction(this));
        // The row step is (width - 29 - 5h)/15 + h - 5 with integer division, where h is the
        // button height. For example, width 220 and h 30 give 41/15 = 2, so the step is 27 and the
        // rows sit at y 29, 56, 83 and 110.
        int offsetY = (((this.width - 29) - (5 * this.accountButton.getHeight())) / 15) + this.accountButton.getHeight() - 5;
        add(this.accountButton, 23, 29);
        add(this.chequeButton, 23, 29 + 1 * offsetY);
        add(this.cardButton, 23, 29 + 2 * offsetY);
        add(this.settingsButton, 23, 29 + 3 * offsetY);
        Label header = new Label(ResourceStrings.get(ResourceStrings.MENU_HEADER));
        add(header, 0, 26);
        // Key presses on the header go to TransactionMenuKeyListener, which is given both this
        // panel and the label.
        header.setKeyListener(new TransactionMenuKeyListener(this, header));
        setFocusListener(new TransactionMenuFocusListener(this, header));
        header.requestFocus();
        buildMenu();
    }

    static NavigationHandler getNavigator(TransactionMenuPanel panel) {
        return panel.navigator;
    }

    static ImageButton getAccountButton(TransactionMenuPanel panel) {
        return panel.accountButton;
    }

    static ImageButton getChequeButton(TransactionMenuPanel panel) {
        return panel.chequeButton;
    }

    static ImageButton getCardButton(TransactionMenuPanel panel) {
        return panel.cardButton;
    }

    static ImageButton getSettingsButton(TransactionMenuPanel panel) {
        return panel.settingsButton;
    }
}
