package unnamed;

import com.aldaria.j2me.ui.Screen;
import com.aldaria.j2me.ui.Widget;

final class KeyActionListener implements KeyListener {
    private final Screen screen;
    private final StatementScreen controller;

    KeyActionListener(StatementScreen statementScreen, Screen _screen) {
        this.controller = statementScreen;
        this.screen = _screen;
    }

    public final void onKeyPressed(Widget event, int keyCode) {
        if (keyCode == 48) {
            StatementScreen.getMenu(this.controller).getManager().show(this.screen);
        }
    }

    public final void onCharTyped(Widget event, int keyCode, char character) {
    }
}
