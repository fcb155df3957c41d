/*
 * Redirects focus: when the watched component gains focus, focus passes to the stored image label,
 * and losing focus does nothing. The panel argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextLabel;

final class ChequeRegistrationFocusListener implements FocusListener {
	private final com.aldaria.j2me.ui.ImageLabel panel;

	ChequeRegistrationFocusListener(final ChequeRegistrationPanel cardInfoPanel2, final com.aldaria.j2me.ui.ImageLabel panel) {
		this.panel = panel;
	}

	public final void onFocusGained(final Component component) {
		this.panel.requestFocus();
	}

	public final void onFocusLost(final Component component) {
	}
}
