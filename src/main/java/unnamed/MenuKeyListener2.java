package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class MenuKeyListener2 implements KeyListener {
    private final CardInfoPanel3 panel;
    private final com.aldaria.j2me.ui.View menu;

    MenuKeyListener2(CardInfoPanel3 panel, com.aldaria.j2me.ui.View menu) {
        this.panel = panel;
        this.menu = menu;
    }

    public final void onKeyPressed(Component component, int keyCode) {
        // keys '2', '1' and '0' trigger the matching buttons
        if (keyCode == 50) {
            CardInfoPanel3.getFirstMenu(this.panel).getAction().onSelected(this.menu);
        } else if (keyCode == 49) {
            CardInfoPanel3.getSecondMenu(this.panel).getAction().onSelected(this.menu);
        } else if (keyCode == 48) {
            CardInfoPanel3.getThirdMenu(this.panel).getAction().onSelected(this.menu);
        }
    }

    public final void onCharTyped(Component component, int keyCode, char character) {
    }
}
