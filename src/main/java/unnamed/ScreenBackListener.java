package unnamed;

import com.aldaria.j2me.ui.CalloutScreen;
import com.aldaria.j2me.ui.UiComponent;

final class ScreenBackListener
    implements FocusListener {
	private final CalloutScreen screen;

	ScreenBackListener(PasswordScreen controller, CalloutScreen screen) {
		this.screen = screen;
	}

	/**
	 * Whenever the panel gains focus, focus is handed straight back to the callout.
	 */
	public final void onFocusGained(UiComponent popupScreen) {
		screen.requestFocus();
	}

	public final void onFocusLost(UiComponent field) {
	}
}
