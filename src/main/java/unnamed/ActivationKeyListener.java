package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextLabel;

/**
 * The activation header's key listener (set through setKeyListener): '1' runs the right-hand
 * button's action (send), '0' the left-hand one's (quit), with the header as source.
 */
final class ActivationKeyListener implements KeyListener {
    private final TextLabel headerLabel;
    private final ActivationPanel panel;

    ActivationKeyListener(ActivationPanel panel, TextLabel headerLabel) {
        this.panel = panel;
        this.headerLabel = headerLabel;
    }

    public final void onKeyPressed(Component source, int keyCode) {
        if (keyCode == 49) {
            ActivationPanel.getSendButton(this.panel).getActionListener().onAction(this.headerLabel);
        } else if (keyCode == 48) {
            ActivationPanel.getQuitButton(this.panel).getActionListener().onAction(this.headerLabel);
        }
    }

    public final void onCharTyped(Component source, int keyCode, char keyChar) {
    }
}
