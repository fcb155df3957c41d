/*
 * Hands focus on to the given label whenever the watched component gains focus; losing focus does
 * nothing, and the LineTypeSelectPanel argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextLabel;

final class LineTypeFocusListener implements FocusListener {
	private final com.aldaria.j2me.ui.Label panel;

	LineTypeFocusListener(final LineTypeSelectPanel lineTypeSelectPanel, final com.aldaria.j2me.ui.Label panel) {
		this.panel = panel;
	}

	public final void onFocusGained(final Component component) {
		this.panel.requestFocus();
	}

	public final void onFocusLost(final Component component) {
	}
}
