package unnamed;

final class OpenChargePinAction implements ActionCallback {
    private final ChargeMenuPanel panel;

    OpenChargePinAction(final ChargeMenuPanel panel) {
        this.panel = panel;
    }

    public final void onAction(final Object source) {
        // The flag is cleared before navigate(14), so whatever that selection runs sees it as false.
        ChargeFlow.onlineTopUp = false;
        ChargeMenuPanel.getModel(this.panel).navigate(14);
    }
}
