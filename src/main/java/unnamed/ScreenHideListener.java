package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Label;

final class ScreenHideListener implements FocusListener {

    private final Label panel;

    ScreenHideListener(SettingsScreen owner, Label panel) {
        this.panel = panel;
    }

    /**
     * Whenever this gains focus, the focus is handed on to the label.
     */
    public void onFocusGained(Component cc) {
        this.panel.requestFocus();
    }

    public void onFocusLost(Component cc) {
    }
}
