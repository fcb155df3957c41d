package unnamed;

import com.aldaria.j2me.ui.Widget;

final class ActivationPasswordFieldListener implements ScreenEventListener {
    private final TokenRequestPanel controller;

    ActivationPasswordFieldListener(TokenRequestPanel tokenRequestPanel) {
        this.controller = tokenRequestPanel;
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
