/*
 * Redirects focus: whenever the watched component gains focus, the stored focus label requests it;
 * losing focus does nothing, and the screen argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.FocusLabel;

final class InboxFocusListener implements FocusListener {
    private final FocusLabel panel;

    InboxFocusListener(InboxScreen screen, FocusLabel panel) {
        this.panel = panel;
    }

    public final void onFocusGained(Component event) {
        this.panel.requestFocus();
    }

    public final void onFocusLost(Component event) {
    }
}
