/*
 * Shows four stacked buttons for choosing a transfer kind. The first three go to
 * NavigateToOption3Action, NavigateToOption12Action and NavigateToOption16Action, and the fourth
 * goes to TransferTypeBackAction, each built with this screen. A NavigationHandler and every
 * button are exposed through static package accessors. The title label gets listeners and focus
 * before buildMenu runs.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.TextLabel;

public final class TransferTypeScreen extends BaseMenuPanel
{
    private NavigationHandler navigator = null;
    private Button menu1;
    private Button menu2;
    private Button menu3;
    private Button menu4;
    
    public TransferTypeScreen(int p_width, int p_height)
    {
        super(p_width, p_height, "\u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0644\u064a\u0633\u062a \u0627\u0646\u0648\u0627\u0639 \u062d\u0648\u0627\u0644\u0647 \u0647\u0627\u06cc \u0628\u0627\u0646\u0643\u064a \u062f\u0631 \u0645\u0648\u0633\u0633\u0647 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        // navigator has the same size as the panel and is exposed through getNavigator.
        navigator = new NavigationHandler(p_width, p_height);
        setSize(height, width);
        // Each button gets a base label, labels for states 2 and 3, and starts in state 0; only
        // its action differs.
        menu1 = new Button(ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION1));
        menu1.setLabel(2, ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION1_STATE2));
        menu1.setLabel(3, ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION1_STATE3));
        menu1.setState(0);
        menu1.setActionListener(new NavigateToOption3Action(this));
        menu2 = new Button(ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION2));
        menu2.setLabel(2, ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION2_STATE2));
        menu2.setLabel(3, ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION2_STATE3));
        menu2.setState(0);
        menu2.setActionListener(new NavigateToOption12Action(this));
        menu3 = new Button(ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION3));
        menu3.setLabel(2, ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION3_STATE2));
        menu3.setLabel(3, ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION3_STATE3));
        menu3.setState(0);
        menu3.setActionListener(new NavigateToOption16Action(this));
        menu4 = new Button(ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION4));
        menu4.setLabel(2, ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION4_STATE2));
        menu4.setLabel(3, ResourceStrings.getString(ResourceStrings.TRANSFER_OPTION4_STATE3));
        menu4.setState(0);
        menu4.setActionListener(new TransferTypeBackAction(this));
        // gap is the vertical step between buttons, taken from the panel width and menu1's height
        // with integer division. For a width of 200 and a height of 20: (200 - 29 - 100) / 15 = 4,
        // then 4 + 20 - 5 = 19, so the buttons land at y 29, 48, 67 and 86.
        int gap       = ((width - 29 - 5 * menu1.getHeight()) / 15 + menu1.getHeight()) -
                        5;
        addComponent(menu1, 23, 29);
        addComponent(menu2, 23, 29 + gap);
        addComponent(menu3, 23, 29 + 2 * gap);
        addComponent(menu4, 23, 29 + 3 * gap);
        TextLabel title = new TextLabel(ResourceStrings.getString(ResourceStrings.TRANSFER_TYPE_TITLE));
        // The title sits at (0, 26), just above the first button at y 29.
        addComponent(title, 0, 26);
        title.setKeyListener(new TransferTypeKeyListener(this, title));
        setFocusListener(new TransferTypeFocusListener(this, title));
        title.requestFocus();
        buildMenu();
    }
    
    /**
     * Static accessors for the navigator and each private button, for package code holding only
     * the screen.
     */
    static NavigationHandler getNavigator(TransferTypeScreen screen)
    {
        return screen.navigator;
    }
    
    static Button getMenu1(TransferTypeScreen screen)
    {
        return screen.menu1;
    }
    
    static Button getMenu2(TransferTypeScreen screen)
    {
        return screen.menu2;
    }
    
    static Button getMenu3(TransferTypeScreen screen)
    {
        return screen.menu3;
    }
    
    static Button getMenu4(TransferTypeScreen screen)
    {
        return screen.menu4;
    }
}
