/*
 * Maps key code 49 ('1') to the send menu's action and 48 ('0') to the back menu's action. Each
 * runs with the TextSheet as its source. Other keys and typed characters do nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class IbanFormKeyListener
    implements KeyListener
{

    private final TextSheet screen;
    private final AccountNumberRequestScreen owner;


    public final void onKeyPressed(Component sourceComponent, int keyCode)
    {
        // Actions are looked up through the owner's static accessors at key time, so they follow
        // whatever listener each menu holds then.
        if(keyCode == 49)
        {
            AccountNumberRequestScreen.getSendMenu(owner).getActionListener().execute(screen);
        } else
            if(keyCode == 48)
            {
                AccountNumberRequestScreen.getBackMenu(owner).getActionListener().execute(screen);
            }
    }

    public final void onCharTyped(Component sourceComponent, int charCode, char inputCharacter)
    {
    }

    IbanFormKeyListener(AccountNumberRequestScreen owner, TextSheet screen)
    {
        this.owner = owner;
        this.screen = screen;
    }
}
