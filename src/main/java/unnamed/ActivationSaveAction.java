/*
 * Send action, also fired by the '1' key, that passes the panel's collected LoginData and its size
 * to the panel's LoginController.
 */
package unnamed;

final class ActivationSaveAction implements ActionListener {
    private final ActivationPanel owner;

    ActivationSaveAction(ActivationPanel activationPanel) {
        this.owner = activationPanel;
    }

    public final void onAction(Object source) {
        ActivationPanel.getLoginController(this.owner).validateAndSave(this.owner.collectLoginData(), this.owner.width, this.owner.height);
    }
}
