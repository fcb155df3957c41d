/*
 * Maps two keys to the panel's buttons, passing the label as the source. Key code 49 (the
 * character '1') runs the pay button's action and 48 ('0') runs the back button's action. All
 * other keys and typed characters are ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageItem;

final class LoanRepaymentKeyListener implements KeyListener {
    private final com.aldaria.j2me.ui.ImageLabel dialog;
    private final LoanRepaymentPanel owner;

    LoanRepaymentKeyListener(LoanRepaymentPanel parent, com.aldaria.j2me.ui.ImageLabel dialog) {
        this.owner = parent;
        this.dialog = dialog;
    }

    public final void onKeyPressed(Component view, int keyCode) {
        if (keyCode == 49) {
            LoanRepaymentPanel.getPayButton(this.owner).getAction().perform(this.dialog);
        } else if (keyCode == 48) {
            LoanRepaymentPanel.getBackButton(this.owner).getAction().perform(this.dialog);
        }
    }

    public final void onCharTyped(Component view, int keyCode, char direction) {
    }
}
