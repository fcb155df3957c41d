/*
 * Focus listener the activation panel sets on itself: whenever the panel gains focus, focus moves
 * on to the header label, whose key listener handles the '1' and '0' keys.
 */
package unnamed;

import com.aldaria.j2me.ui.Screen;
import com.aldaria.j2me.ui.Widget;

final class ActivationFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.TextLabel screen;

   ActivationFocusListener(ActivationPanel activationPanel, com.aldaria.j2me.ui.TextLabel _screen) {
        this.screen = _screen;
    }

    public final void onFocusGained(com.aldaria.j2me.ui.Component event) {
        this.screen.requestFocus();
    }

    public final void onFocusLost(com.aldaria.j2me.ui.Component event) {
    }
}
