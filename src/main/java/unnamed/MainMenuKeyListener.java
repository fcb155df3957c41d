/*
 * Maps key codes to the main menu's nine buttons. Codes 49 through 56 run the actions of the first
 * through eighth buttons, and code 48 runs the ninth, each called with the stored label as the
 * source. These codes are the characters '1' to '8' and then '0', so the digits follow the button
 * order. Every other code, and every typed character, is ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class MainMenuKeyListener implements KeyListener
{
    private final ImageLabel screen;
    private final MainMenuScreen owner;

    MainMenuKeyListener(MainMenuScreen mainmenuscreen, ImageLabel dialog1)
    {
        owner = mainmenuscreen;
        screen = dialog1;
    }

    /**
     * Each branch returns after its action, so one key press fires at most one button. Example:
     * code 53 fires only the fifth button.
     */
    public final void onKeyPressed(com.aldaria.j2me.ui.Component screenitem, int i)
    {
        if(i == 49)
        {
            MainMenuScreen.getFirstButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 50)
        {
            MainMenuScreen.getSecondButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 51)
        {
            MainMenuScreen.getThirdButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 52)
        {
            MainMenuScreen.getFourthButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 53)
        {
            MainMenuScreen.getFifthButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 54)
        {
            MainMenuScreen.getSixthButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 55)
        {
            MainMenuScreen.getSeventhButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 56)
        {
            MainMenuScreen.getEighthButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 48)
            MainMenuScreen.getNinthButton(owner).getActionListener().onAction(screen);
    }

    public final void onCharTyped(com.aldaria.j2me.ui.Component screenitem, int i, char c)
    {
    }
}
