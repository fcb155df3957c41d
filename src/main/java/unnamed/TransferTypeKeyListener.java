/*
 * Maps number keys on the transfer type screen to its four menu actions. Character codes 49, 50
 * and 51 ('1' to '3') run menus 1 to 3, and 48 ('0') runs menu 4. Each action runs with the
 * TextLabel as its source.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class TransferTypeKeyListener
    implements KeyListener
{


    private final com.aldaria.j2me.ui.TextLabel screen;
    private final TransferTypeScreen owner;

    public final void onKeyPressed(Component sourceComponent, int keyCode)
    {
        // Each action is fetched from its menu at key time through the owner's static accessors.
        // Key codes outside 48 to 51 fall through every branch and are ignored, as are typed
        // characters.
        if(keyCode == 49)
            TransferTypeScreen.getMenu1(owner).getActionListener().execute(screen);
        else
            if(keyCode == 50)
                TransferTypeScreen.getMenu2(owner).getActionListener().execute(screen);
            else
                if(keyCode == 51)
                    TransferTypeScreen.getMenu3(owner).getActionListener().execute(screen);
                else
                    if(keyCode == 48)
                        TransferTypeScreen.getMenu4(owner).getActionListener().execute(screen);
    }

    public final void onCharTyped(Component sourceComponent, int charCode, char inputCharacter)
    {
    }

    TransferTypeKeyListener(TransferTypeScreen typescreen, com.aldaria.j2me.ui.TextLabel screen)
    {
    	owner =  typescreen;
        this.screen = screen;
    }
}
