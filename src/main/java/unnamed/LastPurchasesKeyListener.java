package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Ticker;

/**
 * Key listener for the card list ticker. Pressing '0' fires the menu's action with this ticker as
 * source.
 */
final class LastPurchasesKeyListener implements KeyListener {

    private final com.aldaria.j2me.ui.Panel menu;
    private final LastPurchasesScreen owner;

    LastPurchasesKeyListener(final LastPurchasesScreen cardListScreen, final com.aldaria.j2me.ui.Panel cardMenu) {
        owner = cardListScreen;
        menu = cardMenu;
    }

    public void onKeyPressed(Component obj, int charCode) {
        // 0x30 is the key code of '0'
        if (charCode == 0x30) {
            LastPurchasesScreen.getMenu(owner).getActionListener().onAction(menu);
        }
    }

    /**
     * Typed characters are ignored, and only key presses act.
     */
    public void onCharTyped(Component obj, int charCode, char keyCode) {
    }
}
