package unnamed;

import com.aldaria.j2me.ui.Component;

/**
 * The key field: selecting it focuses it, a change hands focus back to the screen.
 */
final class KeyFieldListener implements ScreenEventListener {
    private final KeyChangeScreen screen;

    KeyFieldListener(KeyChangeScreen screen) {
        this.screen = screen;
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
