package unnamed;

import com.aldaria.j2me.ui.Component;

/**
 * The repeated password field of the activation form: selecting it focuses it, a change hands
 * focus back to the form.
 */
final class ActivationPasswordRepeatFieldListener implements ScreenEventListener {
    private final ActivationPanel panel;

    ActivationPasswordRepeatFieldListener(ActivationPanel panel) {
        this.panel = panel;
    }

    public final void onItemSelected(Component source) {
        source.requestFocus();
    }

    public final void onItemChanged(Component source) {
        source.getParent().requestFocus();
    }

    public final void onDismiss() {
    }
}
