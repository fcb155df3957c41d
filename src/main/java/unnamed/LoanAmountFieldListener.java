/*
 * Moves focus along a chain: a selected component focuses itself, a changed one passes focus to
 * getNext(), which must be non-null, and dismissal does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;

final class LoanContractFieldListener implements PanelListener {
    private final LoanRepaymentPanel owner;

    LoanContractFieldListener(LoanRepaymentPanel parent) {
        this.owner = parent;
    }

    public final void onItemSelected(Component selectedView) {
        selectedView.requestFocus();
    }

    public final void onItemChanged(Component changedView) {
        changedView.getNext().requestFocus();
    }

    public final void onDismiss() {
    }
}
