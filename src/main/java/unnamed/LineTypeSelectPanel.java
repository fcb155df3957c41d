/*
 * Menu screen with three image buttons for choosing a charge type and a back button, stacked in a
 * centred column below a header label. The TopUpData passed in is kept in the public selection
 * field. Each button's action receives this panel and reaches the buttons and the saved size
 * through the static getters. The header label takes initial focus and key input, and the panel's
 * focus listener is given the same label.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.Label;

public final class LineTypeSelectPanel extends BaseMenuPanel {

    private int screenWidth;
    private int screenHeight;
    public TopUpData selection;
    private ImageButton ordinaryButton;
    private ImageButton amazingButton;
    private ImageButton gprsButton;
    private ImageButton backButton;

    public LineTypeSelectPanel(int width, int height, TopUpData selection) {
        super(width, height, " \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0646\u0648\u0639 \u0634\u0627\u0631\u0698 \u0628\u0631 \u062e\u0637 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u06a9\u0647 \u0634\u0627\u0645\u0644 \u0634\u0627\u0631\u0698 \u0628\u0631\u062e\u0637 \u0639\u0627\u062f\u06cc\u060c \u0634\u06af\u0641\u062a \u0627\u0646\u06af\u06cc\u0632 \u0648 \u062c\u06cc \u067e\u06cc \u0627\u0631 \u0627\u0633 \u0627\u0633\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f ");
        new PanelNavigator(width, height, selection);
        this.selection = selection;
        // These copies equal the width and height fields and are exposed to the actions through
        // getScreenWidth and getScreenHeight.
        this.screenWidth = width;
        this.screenHeight = height;
        setSize(this.height, this.width);
        this.ordinaryButton = new ImageButton(ResourceStrings.get(ResourceStrings.ORDINARY_CHARGE_BUTTON));
        this.ordinaryButton.setStateImage(2, ResourceStrings.get(ResourceStrings.ORDINARY_CHARGE_BUTTON_FOCUSED));
        this.ordinaryButton.setStateImage(3, ResourceStrings.get(ResourceStrings.ORDINARY_CHARGE_BUTTON_PRESSED));
        this.ordinaryButton.setState(0);
        this.ordinaryButton.setAction(new SelectOrdinaryChargeAction(this));
        this.amazingButton = new ImageButton(ResourceStrings.get(ResourceStrings.AMAZING_CHARGE_BUTTON));
        this.amazingButton.setStateImage(2, ResourceStrings.get(ResourceStrings.AMAZING_CHARGE_BUTTON_FOCUSED));
        this.amazingButton.setStateImage(3, ResourceStrings.get(ResourceStrings.AMAZING_CHARGE_BUTTON_PRESSED));
        this.amazingButton.setState(0);
        this.amazingButton.setAction(new SelectAmazingChargeAction(this));
        this.gprsButton = new ImageButton(ResourceStrings.get(ResourceStrings.GPRS_CHARGE_BUTTON));
        this.gprsButton.setStateImage(2, ResourceStrings.get(ResourceStrings.GPRS_CHARGE_BUTTON_FOCUSED));
        this.gprsButton.setStateImage(3, ResourceStrings.get(ResourceStrings.GPRS_CHARGE_BUTTON_PRESSED));
        this.gprsButton.setState(0);
        this.gprsButton.setAction(new SelectGprsChargeAction(this));
        this.backButton = new ImageButton(ResourceStrings.get(ResourceStrings.BACK_BUTTON));
        this.backButton.setStateImage(2, ResourceStrings.get(ResourceStrings.BACK_BUTTON_FOCUSED));
        this.backButton.setStateImage(3, ResourceStrings.get(ResourceStrings.BACK_BUTTON_PRESSED));
        this.backButton.setState(0);
        this.backButton.setAction(new LineTypeBackAction(this));
        int displayWidth = 176;
        // The row step is the width field minus the top offset of 34 and nine button heights,
        // split into ten gaps, plus one button height. For example, width 220 and buttons 16 high
        // give (220-34-144)/10 = 4 with integer division, so the step is 20.
        int offsetY = (((this.width - 34) - (9 * this.ordinaryButton.getHeight())) / 10) + this.ordinaryButton.getHeight();
        // Buttons are centred on a fixed display width of 176 rather than the panel width, so a
        // 120-wide button gets x 28.
        int buttonX = (displayWidth - this.ordinaryButton.getWidth()) / 2;
        // With a step of 20, the four rows sit at y 34, 54, 74 and 94.
        add(this.ordinaryButton, buttonX, 34);
        add(this.amazingButton, buttonX, 34 + 1 * offsetY);
        add(this.gprsButton, buttonX, 34 + 2 * offsetY);
        // The back button is centred by its own width, so it can sit at a different x from the
        // three charge buttons.
        add(this.backButton, (displayWidth - this.backButton.getWidth()) / 2, 34 + 3 * offsetY);
        Label label = new Label(ResourceStrings.get(ResourceStrings.MENU_HEADER));
        add(label, 0, 26);
        // Key presses on the header go to LineTypeKeyListener, which is given both this panel and
        // the label.
        label.setKeyListener(new LineTypeKeyListener(this, label));
        setFocusListener(new LineTypeFocusListener(this, label));
        label.requestFocus();
        // buildMenu runs last to add the shared top bar and footer over the menu content.
        buildMenu();
    }

    /**
     * Static accessors let the action and listener classes reach the private buttons and saved
     * size.
     */
    static ImageButton getOrdinaryButton(LineTypeSelectPanel panel) {
        return panel.ordinaryButton;
    }

    static ImageButton getAmazingButton(LineTypeSelectPanel panel) {
        return panel.amazingButton;
    }

    static ImageButton getGprsButton(LineTypeSelectPanel panel) {
        return panel.gprsButton;
    }

    static ImageButton getBackButton(LineTypeSelectPanel panel) {
        return panel.backButton;
    }

    static int getScreenWidth(LineTypeSelectPanel panel) {
        return panel.screenWidth;
    }

    static int getScreenHeight(LineTypeSelectPanel panel) {
        return panel.screenHeight;
    }
}
