/*
 * Passes focus to the stored text label whenever the watched component gains focus; losing focus
 * does nothing, and the ResultPanel argument is unused.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextLabel;

final class ResultFocusListener implements FocusListener {
	private final TextLabel panel;

	ResultFocusListener(final ResultPanel resultPanel, final TextLabel panel) {
		this.panel = panel;
	}

	public final void onFocusGained(final Component component) {
		this.panel.requestFocus();
	}

	public final void onFocusLost(final Component component) {
	}
}
