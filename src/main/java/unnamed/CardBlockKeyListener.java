package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

/**
 * The card block title's key listener (set through setKeyListener): '1' runs the send button's
 * action, '0' the back button's, with the title as source. Other keys do nothing.
 */
final class CardBlockKeyListener implements KeyListener {
    private final ImageLabel titleLabel;
    private final CardBlockPanel panel;

    CardBlockKeyListener(CardBlockPanel panel, ImageLabel titleLabel) {
        this.panel = panel;
        this.titleLabel = titleLabel;
    }

    public final void onKeyPressed(Component source, int keyCode) {
        if (keyCode == 49) {
            CardBlockPanel.getSendMenu(this.panel).getActionListener().onAction(this.titleLabel);
        } else if (keyCode == 48) {
            CardBlockPanel.getBackMenu(this.panel).getActionListener().onAction(this.titleLabel);
        }
    }

    public final void onCharTyped(Component source, int keyCode, char keyChar) {
    }
}
