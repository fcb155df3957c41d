package unnamed;

final class ActivationSaveAction implements ActionListener {
    private final TokenRequestPanel owner;

    ActivationSaveAction(TokenRequestPanel tokenRequestPanel) {
        this.owner = tokenRequestPanel;
    }

    public final void onAction(Object source) {
        TokenRequestPanel.getHandler(this.owner).validateAndSave(this.owner.collectTokenData(), this.owner.width, this.owner.height);
    }
}
