package unnamed;

final class ActivationSaveAction implements ActionListener {
    private final TokenRequestPanel owner;

    ActivationSaveAction(TokenRequestPanel tokenRequestPanel) {
        this.owner = tokenRequestPanel;
    }

    public final void onAction(Object source) {
        TokenRequestPanel.getLoginController(this.owner).validateAndSave(this.owner.collectLoginData(), this.owner.width, this.owner.height);
    }
}
