package unnamed;

final class RefreshPanelAction implements ActionCallback {
    private final BasePanel owner;

    RefreshPanelAction(BasePanel owner) {
        this.owner = owner;
    }

    public final void run(Object agent) {
        // Only toggles the owner's sound setting; the agent is not read.
        BasePanel.toggleSound(owner);
    }
}
