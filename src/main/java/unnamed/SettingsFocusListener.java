/*
 * Whenever the watched component gains focus, focus moves on to the given label. Losing focus does
 * nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Label;

final class SettingsFocusListener implements FocusListener {

    private final Label panel;

    SettingsFocusListener(SettingsScreen owner, Label panel) {
        this.panel = panel;
    }

    public void onFocusGained(Component cc) {
        this.panel.requestFocus();
    }

    public void onFocusLost(Component cc) {
    }
}
