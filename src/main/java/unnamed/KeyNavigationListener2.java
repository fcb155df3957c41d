package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class KeyNavigationListener2
    implements KeyListener
{


    private final TextSheet screen;
    private final TransferTypeScreen owner;

    /**
     * Key codes 49, 50 and 51 ('1' to '3') fire the first to third menus, and 48 ('0') fires the
     * fourth. The sheet is passed as the event, and other keys do nothing.
     */
    public final void onKeyPressed(Component sourceComponent, int keyCode)
    {
        if(keyCode == 49)
            TransferTypeScreen.getFirstMenu(owner).getActionListener().execute(screen);
        else
            if(keyCode == 50)
                TransferTypeScreen.getSecondMenu(owner).getActionListener().execute(screen);
            else
                if(keyCode == 51)
                    TransferTypeScreen.getThirdMenu(owner).getActionListener().execute(screen);
                else
                    if(keyCode == 48)
                        TransferTypeScreen.getFourthMenu(owner).getActionListener().execute(screen);
    }

    public final void onCharTyped(Component sourceComponent, int charCode, char inputCharacter)
    {
    }

    KeyNavigationListener2(TransferTypeScreen typescreen, TextSheet screen)
    {
    	owner =  typescreen;
        this.screen = screen;
    }
}
