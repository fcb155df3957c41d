/*
 * Lets key code 48, the character '0', trigger the result panel's back button by running its
 * action with the label as source; every other key and typed character is ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextLabel;

final class ResultKeyListener implements KeyListener {
	private final TextLabel panel;
	private final ResultPanel result;

	ResultKeyListener(final ResultPanel result, final TextLabel panel) {
		this.result = result;
		this.panel = panel;
	}

	public final void onKeyPressed(final Component component, final int keyCode) {
		if (keyCode == 48) {
			ResultPanel.getBackButton(this.result).getAction().execute(this.panel);
		}
	}

	public final void onCharTyped(final Component component, final int keyCode, final char c) {
	}
}
