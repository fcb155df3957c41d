/*
 * Whenever the listened-to component gains focus, asks the stored image label to take focus;
 * losing focus triggers nothing, and the parent argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageItem;

final class LoanRepaymentFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.ImageLabel dialog;

    LoanRepaymentFocusListener(LoanRepaymentPanel parent, com.aldaria.j2me.ui.ImageLabel dialog) {
        this.dialog = dialog;
    }

    public final void onFocusGained(Component newFocusView) {
        this.dialog.requestFocus();
    }

    public final void onFocusLost(Component lostFocusView) {
    }
}
