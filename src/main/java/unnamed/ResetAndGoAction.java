package unnamed;

final class ResetAndGoAction implements ActionCallback {
    private final CardInfoPanel3 panel;

    ResetAndGoAction(final CardInfoPanel3 panel) {
        this.panel = panel;
    }

    public final void onAction(final Object source) {
        // The flag is cleared before navigate(14), so whatever that selection runs sees it as false.
        DeviceProfile.compact = false;
        CardInfoPanel3.getModel(this.panel).navigate(14);
    }
}
