package unnamed;

import com.aldaria.j2me.ui.Component;

final class StateRefreshListener implements FieldListener {
    private final ScreenEventListener delegate;
    private final AccountFormPanel owner;

    StateRefreshListener(AccountFormPanel owner, ScreenEventListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public final void onItemSelected(Component event) {
        delegate.onItemSelected(event);
    }

    public final void onItemChanged(Component event) {
        // The branch field is re-enabled on every change, so each branch below decides its final
        // state.
        AccountFormPanel.getBranchCodeField(owner).setEnabled(true);
        // For type 1 the block below sets the branch field again, so this prefix only matters
        // through that later branch.
        if (AccountFormPanel.getAccountType(owner) == 1 && AccountFormPanel.getDestinationField(owner).getText().startsWith("6104332")) {
            AccountFormPanel.getBranchCodeField(owner).setText("");
            AccountFormPanel.getBranchCodeField(owner).setEnabled(false);
        }

        if (AccountFormPanel.getAccountType(owner) == 1) {
            if (AccountFormPanel.getDestinationField(owner).getText().startsWith("6104337")) {
                AccountFormPanel.getBranchCodeField(owner).setText("");
                AccountFormPanel.getBranchCodeField(owner).setEnabled(true);
                AccountFormPanel.getOriginField(owner).setText("");
                AccountFormPanel.getOriginField(owner).setEnabled(false);
                AccountFormPanel.getReferenceField(owner).setText("");
                AccountFormPanel.getReferenceField(owner).setEnabled(false);
            } else {
                // For type 1 with any other prefix, the status code is reset to 0 and the branch
                // field is cleared and locked.
                AccountFormPanel.getAccount(owner).setFlag((byte) 0);
                AccountFormPanel.getBranchCodeField(owner).setText("");
                AccountFormPanel.getBranchCodeField(owner).setEnabled(false);
                AccountFormPanel.getOriginField(owner).setEnabled(true);
                AccountFormPanel.getReferenceField(owner).setEnabled(true);
            }
        } else {
            // Other account types keep the branch field enabled but clear and lock origin and
            // reference.
            AccountFormPanel.getOriginField(owner).setText("");
            AccountFormPanel.getReferenceField(owner).setText("");
            AccountFormPanel.getOriginField(owner).setEnabled(false);
            AccountFormPanel.getReferenceField(owner).setEnabled(false);
        }
    }

    public final void onDismiss() {
        delegate.onDismiss();
    }
}
