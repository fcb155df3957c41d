/*
 * Builds a menu panel with three stacked image buttons: a charge button opening the charge menu, a
 * last-purchases button that runs LastPurchasesRequestAction, and a back button that runs
 * ShowMainMenuAction. The buttons share one vertical spacing, which is derived from the panel
 * width and the charge button's height. A title label placed afterwards takes focus and carries
 * the key listener, and buildMenu runs once every component has been added.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;

public final class PaymentPanel extends BaseMenuPanel {
    private ImageButton chargeMenu;
    private ImageButton lastPurchasesMenu;
    private ImageButton backMenu;

    public PaymentPanel(int width, int height) {
        super(width, height, " \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0639\u0645\u0644\u06cc\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u062e\u0631\u064a\u062f \u0634\u0627\u0631\u0698 \u0633\u064a\u0645 \u06a9\u0627\u0631\u062a \u0627\u0639\u062a\u0628\u0627\u0631\u06cc\u060c \u0634\u0627\u0631\u0698 \u062c\u06cc \u067e\u06cc \u0627\u0631 \u0627\u0633 \u0648 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062f\u0648 \u062e\u0631\u064a\u062f \u0622\u062e\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f");
        new NavigationHandler(width, height);
        this.resize(this.height, this.width);
        this.chargeMenu = new ImageButton(ResourceStrings.get(ResourceStrings.TOP_MENU_TITLE));
        this.chargeMenu.setImage(2, ResourceStrings.get(ResourceStrings.TOP_MENU_ITEM_2));
        this.chargeMenu.setImage(3, ResourceStrings.get(ResourceStrings.TOP_MENU_ITEM_3));
        this.chargeMenu.setState(0);
        this.chargeMenu.setAction(new OpenChargeMenuAction(this));
        this.lastPurchasesMenu = new ImageButton(ResourceStrings.get(ResourceStrings.MIDDLE_MENU_TITLE));
        this.lastPurchasesMenu.setImage(2, ResourceStrings.get(ResourceStrings.MIDDLE_MENU_ITEM_2));
        this.lastPurchasesMenu.setImage(3, ResourceStrings.get(ResourceStrings.MIDDLE_MENU_ITEM_3));
        this.lastPurchasesMenu.setState(0);
        this.lastPurchasesMenu.setAction(new LastPurchasesRequestAction(this));
        this.backMenu = new ImageButton(ResourceStrings.get(ResourceStrings.BOTTOM_MENU_TITLE));
        this.backMenu.setImage(2, ResourceStrings.get(ResourceStrings.BOTTOM_MENU_ITEM_2));
        this.backMenu.setImage(3, ResourceStrings.get(ResourceStrings.BOTTOM_MENU_ITEM_3));
        this.backMenu.setState(0);
        this.backMenu.setAction(new ShowMainMenuAction(this));
        // vertical distance between the three buttons
        int spacing = (int)((float)(this.width - 29 - 5 * this.chargeMenu.getHeight()) / 15.0F) + this.chargeMenu.getHeight() - 5;
        // The first button sits at y = 29 and each later button one spacing below the previous
        // one, all at x = 23.
        this.add(this.chargeMenu, 23, 29);
        int y = 29 + spacing;
        this.add(this.lastPurchasesMenu, 23, y);
        y += spacing;
        this.add(this.backMenu, 23, y);
        // The title is added after the buttons and receives focus, so key handling starts on it
        // rather than on a button.
        ImageLabel titleLabel = new ImageLabel(ResourceStrings.get(ResourceStrings.PANEL_TITLE));
        this.add(titleLabel, 0, 26);
        titleLabel.setKeyListener(new PaymentMenuKeyListener(this, titleLabel));
        this.setFocusListener(new PaymentFocusListener(this, titleLabel));
        titleLabel.requestFocus();
        this.buildMenu();
    }

    static ImageButton getChargeMenu(PaymentPanel panel) {
        return panel.chargeMenu;
    }

    static ImageButton getLastPurchasesMenu(PaymentPanel panel) {
        return panel.lastPurchasesMenu;
    }

    static ImageButton getBackMenu(PaymentPanel panel) {
        return panel.backMenu;
    }
}
