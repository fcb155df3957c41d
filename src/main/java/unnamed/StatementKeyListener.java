/*
 * Lets the '0' key act as the statement screen's back button by firing that button's action with
 * the text label as source.
 */
package unnamed;

import com.aldaria.j2me.ui.Screen;
import com.aldaria.j2me.ui.Widget;

final class StatementKeyListener implements KeyListener {
    private final com.aldaria.j2me.ui.TextLabel screen;
    private final StatementScreen controller;

    StatementKeyListener(StatementScreen statementScreen, com.aldaria.j2me.ui.TextLabel _screen) {
        this.controller = statementScreen;
        this.screen = _screen;
    }

    public final void onKeyPressed(com.aldaria.j2me.ui.Component event, int keyCode) {
        // 48 is the character code of '0'; every other key, and all typed characters, are ignored.
        if (keyCode == 48) {
            StatementScreen.getBackButton(this.controller).getActionListener().onAction(this.screen);
        }
    }

    public final void onCharTyped(com.aldaria.j2me.ui.Component event, int keyCode, char character) {
    }
}
