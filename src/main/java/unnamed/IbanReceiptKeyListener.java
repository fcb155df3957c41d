/*
 * Key handling for the account-number screen's callout. Key code 48 runs the action of the
 * screen's menu button with the callout as the source. All other codes and typed characters are
 * ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class IbanReceiptKeyListener implements KeyListener
{
    private final com.aldaria.j2me.ui.CalloutScreen screen;
    private final AccountNumberScreen owner;

    IbanReceiptKeyListener(AccountNumberScreen accountnumberscreen, com.aldaria.j2me.ui.CalloutScreen dialog)
    {
        owner = accountnumberscreen;
        screen = dialog;
    }

    public final void onKeyPressed(com.aldaria.j2me.ui.Component screenitem, int i)
    {
        if(i == 48)
            AccountNumberScreen.getMenu(owner).getActionListener().onAction(screen);
    }

    public final void onCharTyped(com.aldaria.j2me.ui.Component screenitem, int i, char c)
    {
    }
}
