/*
 * Builds the main menu panel. It creates nine image buttons, each with a base image, images for
 * states 2 and 3, state 0 and an action object that receives this screen. The buttons are stacked
 * at evenly stepped offsets, then a focused title label with key and focus listeners is added, and
 * buildMenu runs last. Static accessors let the package's action and listener classes reach the
 * private navigator and buttons.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;

public final class MainMenuScreen extends BaseMenuPanel {

    /**
     * Built in the constructor with the same width and height; other classes reach it only through
     * getNavigator.
     */
    private NavigationHandler navigator = null;
    private ImageButton firstButton;
    private ImageButton secondButton;
    private ImageButton thirdButton;
    private ImageButton fourthButton;
    private ImageButton fifthButton;
    private ImageButton sixthButton;
    private ImageButton seventhButton;
    private ImageButton eighthButton;
    private ImageButton ninthButton;

    /**
     * The help text goes to BaseMenuPanel together with the size.
     */
    public MainMenuScreen(int width, int height) {
        super(width, height, "\u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0631 \u0639\u0645\u0644 \u0648 \u064a\u0627 \u0641\u0634\u0631\u062f\u0646 \u0639\u062f\u062f \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0622\u0646 \u0639\u0645\u0644 \u0648\u0627\u0631\u062f \u0642\u0633\u0645\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0622\u0646 \u062e\u062f\u0645\u062a \u062e\u0648\u0627\u0647\u064a\u062f \u0634\u062f. \u0686\u0646\u0627\u0646\u0686\u0647 \u062d\u0633\u0627\u0628\u0647\u0627\u06cc \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0628\u062e\u0634\u0647\u0627\u06cc \u0645\u0631\u0628\u0648\u0637\u0647 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u06cc \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u062d\u0633\u0627\u0628\u06cc \u0628\u0647 \u062d\u0633\u0627\u0628\u0647\u0627\u06cc\u062a\u0627\u0646 \u0627\u0636\u0627\u0641\u0647 \u06cc\u0627 \u06a9\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a \u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a, \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.");


        this.navigator = new NavigationHandler(width, height);

        // Reads the inherited fields set by the superclass constructor, passing height before
        // width.
        this.initBounds(this.height, this.width);

        // Every button follows the same pattern: base image, images for states 2 and 3, initial
        // state 0, then its action.
        this.firstButton = new ImageButton(Resources.get(Resources.MENU_ITEM1));
        this.firstButton.setImage(2, Resources.get(Resources.MENU_ITEM1_STATE2));
        this.firstButton.setImage(3, Resources.get(Resources.MENU_ITEM1_STATE3));
        this.firstButton.setState(0);
        this.firstButton.setAction(new NavigateToOption0Action(this));

        this.secondButton = new ImageButton(Resources.get(Resources.MENU_ITEM2));
        this.secondButton.setImage(2, Resources.get(Resources.MENU_ITEM2_STATE2));
        this.secondButton.setImage(3, Resources.get(Resources.MENU_ITEM2_STATE3));
        this.secondButton.setState(0);
        this.secondButton.setAction(new NavigateToOption1Action(this));

        this.thirdButton = new ImageButton(Resources.get(Resources.MENU_ITEM3));
        this.thirdButton.setImage(2, Resources.get(Resources.MENU_ITEM3_STATE2));
        this.thirdButton.setImage(3, Resources.get(Resources.MENU_ITEM3_STATE3));
        this.thirdButton.setState(0);
        this.thirdButton.setAction(new OpenTransferTypeScreenAction(this));

        this.fourthButton = new ImageButton(Resources.get(Resources.MENU_ITEM4));
        this.fourthButton.setImage(2, Resources.get(Resources.MENU_ITEM4_STATE2));
        this.fourthButton.setImage(3, Resources.get(Resources.MENU_ITEM4_STATE3));
        this.fourthButton.setState(0);
        this.fourthButton.setAction(new OpenTransactionMenuAction(this));

        this.fifthButton = new ImageButton(Resources.get(Resources.MENU_ITEM5));
        this.fifthButton.setImage(2, Resources.get(Resources.MENU_ITEM5_STATE2));
        this.fifthButton.setImage(3, Resources.get(Resources.MENU_ITEM5_STATE3));
        this.fifthButton.setState(0);
        this.fifthButton.setAction(new NavigateToOption5Action(this));

        this.sixthButton = new ImageButton(Resources.get(Resources.MENU_ITEM6));
        this.sixthButton.setImage(2, Resources.get(Resources.MENU_ITEM6_STATE2));
        this.sixthButton.setImage(3, Resources.get(Resources.MENU_ITEM6_STATE3));
        this.sixthButton.setState(0);
        this.sixthButton.setAction(new OpenPaymentPanelAction(this));

        this.seventhButton = new ImageButton(Resources.get(Resources.MENU_ITEM7));
        this.seventhButton.setImage(2, Resources.get(Resources.MENU_ITEM7_STATE2));
        this.seventhButton.setImage(3, Resources.get(Resources.MENU_ITEM7_STATE3));
        this.seventhButton.setState(0);
        this.seventhButton.setAction(new OpenInstallmentPanelAction(this));

        this.eighthButton = new ImageButton(Resources.get(Resources.MENU_ITEM8));
        this.eighthButton.setImage(2, Resources.get(Resources.MENU_ITEM8_STATE2));
        this.eighthButton.setImage(3, Resources.get(Resources.MENU_ITEM8_STATE3));
        this.eighthButton.setState(0);
        this.eighthButton.setAction(new OpenSettingsAction(this));

        this.ninthButton = new ImageButton(Resources.get(Resources.MENU_ITEM9));
        this.ninthButton.setImage(2, Resources.get(Resources.MENU_ITEM9_STATE2));
        this.ninthButton.setImage(3, Resources.get(Resources.MENU_ITEM9_STATE3));
        this.ninthButton.setState(0);
        this.ninthButton.setAction(new QuitAppAction(this));

        // Step between consecutive buttons so that the nine of them are spread below offset 34
        int space = (this.width - this.firstButton.getHeight() * 9 - 34) / 10 + this.firstButton.getHeight();
        // All nine buttons share the first coordinate 23, and the second grows by space. With
        // width 320 and buttons 20 high: (320 - 180 - 34) / 10 = 10 by integer division, plus 20
        // gives 30, so the offsets run 34, 64, … up to 274. A width too small for nine buttons
        // makes the numerator negative, and the steps shrink below the button height.
        this.add(this.firstButton, 23, 34);
        this.add(this.secondButton, 23, 34 + space);
        this.add(this.thirdButton, 23, 34 + 2 * space);
        this.add(this.fourthButton, 23, 34 + 3 * space);
        this.add(this.fifthButton, 23, 34 + 4 * space);
        this.add(this.sixthButton, 23, 34 + 5 * space);
        this.add(this.seventhButton, 23, 34 + 6 * space);
        this.add(this.eighthButton, 23, 34 + 7 * space);
        this.add(this.ninthButton, 23, 34 + 8 * space);


        // The title sits at offsets 0 and 26, above the first button's offset of 34.
        ImageLabel title = new ImageLabel(Resources.get(Resources.MAIN_MENU_TITLE));

        this.add(title, 0, 26);
        // The title's key listener and the panel's focus listener both get this screen and the
        // title. requestFocus then sends the first key presses to the title.
        title.setKeyListener(new MainMenuKeyListener(this, title));
        this.setFocusListener(new MainMenuFocusListener(this, title));
        title.requestFocus();

        // Called only after every button and the title have been added.
        this.buildMenu();
    }

    /**
     * Package-level static accessors like this one give listener and action classes read access to
     * private fields without adding instance getters.
     */
    static NavigationHandler getNavigator(MainMenuScreen screen) {
        return screen.navigator;
    }

    static ImageButton getFirstButton(MainMenuScreen screen) {
        return screen.firstButton;
    }

    static ImageButton getSecondButton(MainMenuScreen screen) {
        return screen.secondButton;
    }

    static ImageButton getThirdButton(MainMenuScreen screen) {
        return screen.thirdButton;
    }

    static ImageButton getFourthButton(MainMenuScreen screen) {
        return screen.fourthButton;
    }

    static ImageButton getFifthButton(MainMenuScreen screen) {
        return screen.fifthButton;
    }

    static ImageButton getSixthButton(MainMenuScreen screen) {
        return screen.sixthButton;
    }

    static ImageButton getSeventhButton(MainMenuScreen screen) {
        return screen.seventhButton;
    }

    static ImageButton getEighthButton(MainMenuScreen screen) {
        return screen.eighthButton;
    }

    static ImageButton getNinthButton(MainMenuScreen screen) {
        return screen.ninthButton;
    }
}
