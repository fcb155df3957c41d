/*
 * When the screen gains focus, focus is passed on to the stored label; losing focus does nothing,
 * and the screen argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class BillReceiptFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.TextLabel label;

    BillReceiptFocusListener(BillReceiptScreen screen, com.aldaria.j2me.ui.TextLabel label) {
        this.label = label;
    }

    public final void onFocusGained(Component component) {
        this.label.requestFocus();
    }

    public final void onFocusLost(Component component) {
    }
}
