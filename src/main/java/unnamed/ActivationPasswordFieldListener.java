/*
 * Input listener for the activation panel's new password field: selecting the field focuses it, a
 * change hands focus to its parent, and dismissal does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Widget;

final class ActivationPasswordFieldListener implements ScreenEventListener {
    private final ActivationPanel controller;

    ActivationPasswordFieldListener(ActivationPanel activationPanel) {
        this.controller = activationPanel;
    }

    public final void onItemSelected(com.aldaria.j2me.ui.Component event) {
        event.requestFocus();
    }

    public final void onItemChanged(com.aldaria.j2me.ui.Component event) {
        event.getParent().requestFocus();
    }

    public final void onDismiss() {
    }
}
