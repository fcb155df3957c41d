package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

/**
 * Key '0' on the loan receipt's title runs the back button's action, with the title as source.
 */
final class LoanReceiptKeyListener implements KeyListener {
    private final ImageLabel header;
    private final Service47Panel panel;

    LoanReceiptKeyListener(Service47Panel panel, ImageLabel header) {
        this.panel = panel;
        this.header = header;
    }

    public final void onKeyPressed(Component source, int keyCode) {
        if (keyCode == 48) {
            Service47Panel.getBackButton(this.panel).getActionListener().onAction(this.header);
        }
    }

    public final void onCharTyped(Component source, int keyCode, char keyChar) {
    }
}
