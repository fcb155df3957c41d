package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class ClosePanelListener2 implements FocusListener {

    private final ImageLabel dialog;

    ClosePanelListener2(TransactionDetailScreen screen, ImageLabel dialog) {
        this.dialog = dialog;
    }

    public final void onFocusGained(Component component) {
        this.dialog.requestFocus();
    }

    public final void onFocusLost(Component component) {
    }
}
