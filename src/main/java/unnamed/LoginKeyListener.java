package unnamed;

import com.aldaria.j2me.ui.CalloutScreen;
import com.aldaria.j2me.ui.UiComponent;

final class LoginKeyListener
    implements KeyListener {
	private final com.aldaria.j2me.ui.Label screen;
	private final PasswordScreen controller;

	LoginKeyListener(PasswordScreen panel, com.aldaria.j2me.ui.Label screen) {
		this.controller = panel;
		this.screen = screen;
	}

	public final void onKeyPressed(com.aldaria.j2me.ui.Component field, int key) {
		// Key codes 49 and 48 are the characters '1' and '0'. '1' runs the login button's action
		// and '0' the quit button's, with the callout passed as context. All other keys are ignored.
		if (key == 49) {
			PasswordScreen.getLoginButton(controller).getActionListener().handle(screen);
		} else if (key == 48) {
			PasswordScreen.getQuitButton(controller).getActionListener().handle(screen);
		}
	}

	public final void onCharTyped(com.aldaria.j2me.ui.Component field, int context, char dir) {
	}
}
