package unnamed;

final class ToggleSoundAction implements ActionCallback {
    private final BaseMenuPanel owner;

    ToggleSoundAction(BaseMenuPanel owner) {
        this.owner = owner;
    }

    public final void onAction(Object agent) {
        // Only toggles the owner's sound setting; the agent is not read.
        BaseMenuPanel.toggleSound(owner);
    }
}
