package unnamed;

final class ToggleSoundAction implements ActionCallback {
    private final BaseMenuPanel owner;

    ToggleSoundAction(BaseMenuPanel owner) {
        this.owner = owner;
    }

    public final void onAction(Object source) {
        // Only toggles the owner's sound setting; the source is not read.
        BaseMenuPanel.toggleSound(owner);
    }
}
