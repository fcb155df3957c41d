/*
 * Hands focus on: when the listened component gains focus, the stored image label requests focus
 * instead, and losing focus does nothing. The AccountListPanel argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Popup;

final class AccountListFocusListener implements FocusListener {
	private final com.aldaria.j2me.ui.ImageLabel panel;

	AccountListFocusListener(AccountListPanel accountListPanel, com.aldaria.j2me.ui.ImageLabel panel) {
		super();
        this.panel = panel;
        
	}

	public final void onFocusGained(Component ui) {
		this.panel.requestFocus();
	}

	public final void onFocusLost(Component component) {
	}
}
