/*
 * Maps digit keys on the charge menu's title view to the three buttons' current actions, each
 * given the title view as the selected item.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class ChargeMenuKeyListener implements KeyListener {
    private final ChargeMenuPanel panel;
    private final com.aldaria.j2me.ui.View menu;

    ChargeMenuKeyListener(ChargeMenuPanel panel, com.aldaria.j2me.ui.View menu) {
        this.panel = panel;
        this.menu = menu;
    }

    public final void onKeyPressed(Component component, int keyCode) {
        // keys '2', '1' and '0' trigger the matching buttons
        if (keyCode == 50) {
            // '2' runs the first button, which the panel sets to OpenTopUpAction and places in the
            // middle row. '1' runs the second button, which sits in the top row.
            ChargeMenuPanel.getFirstMenu(this.panel).getAction().onSelected(this.menu);
        } else if (keyCode == 49) {
            ChargeMenuPanel.getSecondMenu(this.panel).getAction().onSelected(this.menu);
        } else if (keyCode == 48) {
            ChargeMenuPanel.getThirdMenu(this.panel).getAction().onSelected(this.menu);
        }
    }

    public final void onCharTyped(Component component, int keyCode, char character) {
    }
}
