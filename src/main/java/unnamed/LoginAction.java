/*
 * When triggered, passes the password field's current text and the screen's width and height to
 * the login controller's checkPassword.
 */
package unnamed;

final class LoginAction
    implements ActionListener {
	private final PasswordScreen owner;

	LoginAction(PasswordScreen panel) {
		owner = panel;
	}

	public final void onAction(Object source) {
		PasswordScreen.getLoginController(owner).checkPassword(PasswordScreen.getPasswordField(owner).getText(), owner.width, owner.height);
	}
}
