package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageItem;

/**
 * Keys on the key change title: '1' runs the save button's action, '0' the back button's, with
 * the title as source. Other keys do nothing.
 */
final class KeyChangeKeyListener implements KeyListener {
    private final ImageItem dialog;
    private final KeyChangeScreen screen;

    KeyChangeKeyListener(KeyChangeScreen screen, ImageItem dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    public final void onKeyPressed(Component source, int keyCode) {
        if (keyCode == 49) {
            KeyChangeScreen.getSaveButton(this.screen).getActionListener().onAction(this.dialog);
        } else if (keyCode == 48) {
            KeyChangeScreen.getBackButton(this.screen).getActionListener().onAction(this.dialog);
        }
    }

    public final void onCharTyped(Component source, int keyCode, char keyChar) {
    }
}
