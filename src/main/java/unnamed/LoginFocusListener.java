/*
 * Whenever the panel gains focus, hands focus straight back to the label given at construction, so
 * that label keeps it; losing focus does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.CalloutScreen;
import com.aldaria.j2me.ui.UiComponent;

final class LoginFocusListener
    implements FocusListener {
	private final com.aldaria.j2me.ui.Label screen;

	LoginFocusListener(PasswordScreen controller, com.aldaria.j2me.ui.Label screen) {
		this.screen = screen;
	}

	public final void onFocusGained(com.aldaria.j2me.ui.Component popupScreen) {
		screen.requestFocus();
	}

	public final void onFocusLost(com.aldaria.j2me.ui.Component field) {
	}
}
