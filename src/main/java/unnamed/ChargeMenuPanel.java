/*
 * Builds the charge menu: three image buttons, each with its own action, stacked at x 23, plus a
 * title view that takes key input and the initial focus. Button spacing is derived from the panel
 * width and the first button's height. The static getters give other classes in the package access
 * to the private navigation handler and buttons. buildMenu runs only after every component has
 * been added.
 */
package unnamed;

public final class ChargeMenuPanel extends BaseMenuPanel {
    private NavigationHandler model = null;
    private com.aldaria.j2me.ui.ImageButton firstMenu;
    private com.aldaria.j2me.ui.ImageButton secondMenu;
    private com.aldaria.j2me.ui.ImageButton thirdMenu;

    public ChargeMenuPanel(int hostWidth, int hostHeight) {
        // Hands the base panel a fixed description text along with the host size.
        super(hostWidth, hostHeight, "\u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0647 \u062f\u0648\u0631\u0648\u0634 \u0645\u0639\u0645\u0648\u0644\u06cc \u0648 \u0634\u0627\u0631\u0698 \u0628\u0631 \u062e\u0637 \u0633\u06cc\u0645 \u06a9\u0627\u0631\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0634\u0627\u0631\u0698 \u0646\u0645\u0627\u06cc\u06cc\u062f");
        this.model = new NavigationHandler(hostWidth, hostHeight);
        setPanelSize(this.height, this.width);

        // Each button gets its default image from the constructor, images for states 2 and 3, and
        // starts in state 0.
        javax.microedition.lcdui.Image firstImage = Resources.get(Resources.CHARGE_FIRST_IMAGE);
        this.firstMenu = new com.aldaria.j2me.ui.ImageButton(firstImage);
        this.firstMenu.setImage(2, Resources.get(Resources.CHARGE_FIRST_IMAGE_STATE2));
        this.firstMenu.setImage(3, Resources.get(Resources.CHARGE_FIRST_IMAGE_STATE3));
        this.firstMenu.setState(0);
        this.firstMenu.setAction(new OpenTopUpAction(this));

        javax.microedition.lcdui.Image secondImage = Resources.get(Resources.CHARGE_SECOND_IMAGE);
        this.secondMenu = new com.aldaria.j2me.ui.ImageButton(secondImage);
        this.secondMenu.setImage(2, Resources.get(Resources.CHARGE_SECOND_IMAGE_STATE2));
        this.secondMenu.setImage(3, Resources.get(Resources.CHARGE_SECOND_IMAGE_STATE3));
        this.secondMenu.setState(0);
        this.secondMenu.setAction(new OpenChargePinAction(this));

        javax.microedition.lcdui.Image thirdImage = Resources.get(Resources.CHARGE_THIRD_IMAGE);
        this.thirdMenu = new com.aldaria.j2me.ui.ImageButton(thirdImage);
        this.thirdMenu.setImage(2, Resources.get(Resources.CHARGE_THIRD_IMAGE_STATE2));
        this.thirdMenu.setImage(3, Resources.get(Resources.CHARGE_THIRD_IMAGE_STATE3));
        this.thirdMenu.setState(0);
        this.thirdMenu.setAction(new ShowPaymentAction(this));

        // Worked example for width 240 and button height 30: remainingSpace = 240-29-150 = 61, and
        // spacing = 61/15 (integer, 4) + 30 - 5 = 29.
        int remainingSpace = (this.width - 29) - (5 * this.firstMenu.getHeight());
        int spacing = (remainingSpace / 15) + this.firstMenu.getHeight() - 5;

        // With that example, the second button sits at y 29, the first at 58 and the third at 87.
        addComponent(this.secondMenu, 23, 29);
        int firstTop = spacing + 29;
        addComponent(this.firstMenu, 23, firstTop);
        addComponent(this.thirdMenu, 23, firstTop + spacing);

        String okStr = Resources.getString(Resources.CHARGE_TITLE);
        com.aldaria.j2me.ui.View closeButton = new com.aldaria.j2me.ui.View(okStr);
        // The view gets the key listener, the panel gets a focus listener built around the view,
        // and the view takes initial focus.
        addComponent(closeButton, 0, 26);
        closeButton.setKeyListener(new ChargeMenuKeyListener(this, closeButton));
        setFocusListener(new ChargeMenuFocusListener(this, closeButton));
        closeButton.requestFocus();

        this.buildMenu();
    }

    /**
     * Static accessor for the private navigation handler.
     */
    static NavigationHandler getModel(ChargeMenuPanel panel) {
        return panel.model;
    }

    static com.aldaria.j2me.ui.ImageButton getFirstMenu(ChargeMenuPanel panel) {
        return panel.firstMenu;
    }

    static com.aldaria.j2me.ui.ImageButton getSecondMenu(ChargeMenuPanel panel) {
        return panel.secondMenu;
    }

    static com.aldaria.j2me.ui.ImageButton getThirdMenu(ChargeMenuPanel panel) {
        return panel.thirdMenu;
    }
}
