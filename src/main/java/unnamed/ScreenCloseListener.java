package unnamed;

import com.aldaria.j2me.ui.Screen;
import com.aldaria.j2me.ui.Widget;

final class ScreenCloseListener implements FocusListener {
    private final Screen screen;

    ScreenCloseListener(StatementScreen controller, Screen _screen) {
        this.screen = _screen;
    }

    public final void onFocusGained(Widget event) {
        this.screen.dismiss();
    }

    public final void onFocusLost(Widget event) {
    }
}
