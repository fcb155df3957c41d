/*
 * Key listener that turns key code 48, the character code of '0', into the select menu's action.
 * That action runs with the CalloutScreen as its source. Typed characters are ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class AmountSelectionKeyListener
    implements KeyListener
{

    private final com.aldaria.j2me.ui.CalloutScreen screen;

    private final AmountSelectionScreen owner;

    public final void onKeyPressed(Component sourceComponent, int keyCode)
    {
        // The action is fetched from the select menu at the moment of the key press. Any other key
        // code does nothing.
        if(keyCode == 48)
            AmountSelectionScreen.getSelectMenu(owner).getActionListener().execute(screen);
    }

    public final void onCharTyped(Component sourceComponent, int charCode, char inputCharacter)
    {
    }

    AmountSelectionKeyListener(AmountSelectionScreen owner, com.aldaria.j2me.ui.CalloutScreen screen)
    {
    	this.owner = owner;
        this.screen = screen;
    }
}
