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
        // The payment id field is re-enabled on every change, so each branch below decides its final
        // state.
        AccountFormPanel.getPaymentIdField(owner).setEnabled(true);
        // For type 1 the block below sets the payment id field again, so this prefix only matters
        // through that later branch.
        if (AccountFormPanel.getAccountType(owner) == 1 && AccountFormPanel.getDestinationField(owner).getText().startsWith("6104332")) {
            AccountFormPanel.getPaymentIdField(owner).setText("");
            AccountFormPanel.getPaymentIdField(owner).setEnabled(false);
        }

        if (AccountFormPanel.getAccountType(owner) == 1) {
            if (AccountFormPanel.getDestinationField(owner).getText().startsWith("6104337")) {
                AccountFormPanel.getPaymentIdField(owner).setText("");
                AccountFormPanel.getPaymentIdField(owner).setEnabled(true);
                AccountFormPanel.getCvv2Field(owner).setText("");
                AccountFormPanel.getCvv2Field(owner).setEnabled(false);
                AccountFormPanel.getPasswordField(owner).setText("");
                AccountFormPanel.getPasswordField(owner).setEnabled(false);
            } else {
                // For type 1 with any other prefix, the status code is reset to 0 and the payment id
                // field is cleared and locked.
                AccountFormPanel.getAccount(owner).setFlag((byte) 0);
                AccountFormPanel.getPaymentIdField(owner).setText("");
                AccountFormPanel.getPaymentIdField(owner).setEnabled(false);
                AccountFormPanel.getCvv2Field(owner).setEnabled(true);
                AccountFormPanel.getPasswordField(owner).setEnabled(true);
            }
        } else {
            // Other account types keep the payment id field enabled but clear and lock CVV2 and
            // password.
            AccountFormPanel.getCvv2Field(owner).setText("");
            AccountFormPanel.getPasswordField(owner).setText("");
            AccountFormPanel.getCvv2Field(owner).setEnabled(false);
            AccountFormPanel.getPasswordField(owner).setEnabled(false);
        }
    }

    public final void onDismiss() {
        delegate.onDismiss();
    }
}
