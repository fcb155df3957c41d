/*
 * Hands focus to the stored view whenever the listened-to component gains focus; losing focus does
 * nothing, and the parent argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageItem;

final class ChargeMenuFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.View dialog;

    ChargeMenuFocusListener(ChargeMenuPanel parent, com.aldaria.j2me.ui.View dialog) {
        this.dialog = dialog;
    }

    public final void onFocusGained(Component focusView) {
        this.dialog.requestFocus();
    }

    public final void onFocusLost(Component focusView) {
    }
}
