package unnamed;

final class RefreshPanelAction implements ActionCallback {
    private final BaseMenuPanel owner;

    RefreshPanelAction(BaseMenuPanel owner) {
        this.owner = owner;
    }

    public final void onAction(Object agent) {
        // Only toggles the owner's sound setting; the agent is not read.
        BaseMenuPanel.toggleSound(owner);
    }
}
