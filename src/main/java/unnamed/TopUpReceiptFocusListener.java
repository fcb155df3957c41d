/*
 * Redirects focus to the image label whenever the watched component gains focus; the receipt
 * screen argument is not kept, and losing focus does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class TopUpReceiptFocusListener implements FocusListener {

    private final ImageLabel dialog;

    TopUpReceiptFocusListener(TransactionDetailScreen screen, ImageLabel dialog) {
        this.dialog = dialog;
    }

    public final void onFocusGained(Component component) {
        this.dialog.requestFocus();
    }

    public final void onFocusLost(Component component) {
    }
}
