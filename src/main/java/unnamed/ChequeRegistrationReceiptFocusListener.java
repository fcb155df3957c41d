/*
 * Hands focus on: when the listened component gains focus, the stored view requests focus instead,
 * and losing focus does nothing. The ReceiptConfirmPanel argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Popup;

final class ChequeRegistrationReceiptFocusListener implements FocusListener {
	private final com.aldaria.j2me.ui.View panel;

	ChequeRegistrationReceiptFocusListener(ReceiptConfirmPanel pn, com.aldaria.j2me.ui.View panel) {
		super();
		this.panel = panel;
	}

	public final void onFocusGained(Component ui) {
		this.panel.requestFocus();
	}

	public final void onFocusLost(Component component) {
	}
}
