package unnamed;

final class RefreshCallback implements ActionListener {
    private final TokenRequestPanel controller;

    RefreshCallback(TokenRequestPanel tokenRequestPanel) {
        this.controller = tokenRequestPanel;
    }

    public final void onAction(Object data) {
        TokenRequestPanel.getHandler(this.controller).validateAndSave(this.controller.collectTokenData(), this.controller.width, this.controller.height);
    }
}
