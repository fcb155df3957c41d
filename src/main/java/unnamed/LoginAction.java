package unnamed;

final class LoginAction
    implements ActionListener {
	private final PasswordScreen controller;

	LoginAction(PasswordScreen panel) {
		controller = panel;
	}

	/**
	 * Sends the typed password text, together with this panel's size, to the parent's handler.
	 */
	public final void onAction(Object source) {
		PasswordScreen.getLoginController(controller).checkPassword(PasswordScreen.getPasswordField(controller).getText(), controller.width, controller.height);
	}
}
