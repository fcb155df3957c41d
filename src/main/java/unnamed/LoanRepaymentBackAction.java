/*
 * Each back action shows a new InstallmentPanel sized with the owner's width and height; the
 * source argument is ignored.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class LoanRepaymentBackAction implements ActionCallback {
    private final LoanRepaymentPanel owner;

    LoanRepaymentBackAction(LoanRepaymentPanel parent) {
        this.owner = parent;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InstallmentPanel(this.owner.width, this.owner.height));
    }
}
