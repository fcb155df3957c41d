/*
 * Screen event listener for the password screen: selecting a field focuses that field, changing it
 * moves focus to the field's container, and dismissing does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.UiComponent;

final class LoginPasswordFieldListener
    implements ScreenEventListener {
	private final PasswordScreen controller;

	LoginPasswordFieldListener(PasswordScreen panel) {
		controller = panel;
	}

	public final void onItemSelected(com.aldaria.j2me.ui.Component field) {
		field.requestFocus();
	}

	public final void onItemChanged(com.aldaria.j2me.ui.Component field) {
		field.getContainer().requestFocus();
	}

	public final void onDismiss() {
	}
}
