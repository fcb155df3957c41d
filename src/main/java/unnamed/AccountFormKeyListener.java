/*
 * Turns two key codes on the account form into button presses. Code 49 runs the next button's
 * action and code 48 runs the back button's action, each with the stored sheet as the source.
 * Every other key code and every typed character is ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class AccountFormKeyListener implements KeyListener
{
    private final com.aldaria.j2me.ui.TextSheet screen;
    private final AccountFormPanel owner;

    AccountFormKeyListener(AccountFormPanel accountformpanel, com.aldaria.j2me.ui.TextSheet dialog)
    {
        owner = accountformpanel;
        screen = dialog;
    }

    public final void onKeyPressed(com.aldaria.j2me.ui.Component screenitem, int i)
    {
        if(i == 49)
        {
            AccountFormPanel.getNextMenu(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 48)
            AccountFormPanel.getBackMenu(owner).getActionListener().onAction(screen);
    }

    public final void onCharTyped(com.aldaria.j2me.ui.Component screenitem, int i, char c)
    {
    }
}
