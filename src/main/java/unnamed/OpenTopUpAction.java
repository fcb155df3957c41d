package unnamed;

/**
 * Raises the online top-up flag and then moves the owner's model to selection 18.
 */
final class OpenTopUpAction implements ActionCallback {
    private final ChargeMenuPanel owner;

    OpenTopUpAction(ChargeMenuPanel owner) {
        this.owner = owner;
    }

    public final void onAction(Object source) {
        // The flag is set first so it is already true when selection 18 is handled.
        ChargeFlow.onlineTopUp = true;
        ChargeMenuPanel.getModel(this.owner).navigate(18);
    }
}
