package unnamed;

final class ActivationSaveAction implements ActionListener {
    private final TokenRequestPanel controller;

    ActivationSaveAction(TokenRequestPanel tokenRequestPanel) {
        this.controller = tokenRequestPanel;
    }

    public final void onAction(Object source) {
        TokenRequestPanel.getHandler(this.controller).validateAndSave(this.controller.collectTokenData(), this.controller.width, this.controller.height);
    }
}
