/*
 * Maps digit keys to the buttons of a LineTypeSelectPanel. Codes 49, 50 and 51, the characters
 * '1', '2' and '3', run the ordinary, amazing and GPRS buttons' actions, and 48, '0', runs the
 * back button's. Each action gets the label as source. Other keys and typed characters are
 * ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextLabel;

final class LineTypeKeyListener implements KeyListener {
	private final com.aldaria.j2me.ui.Label panel;
	private final LineTypeSelectPanel owner;

	LineTypeKeyListener(final LineTypeSelectPanel owner, final com.aldaria.j2me.ui.Label panel) {
		this.owner = owner;
		this.panel = panel;
	}

	public final void onKeyPressed(final Component component, final int keyCode) {
		if (keyCode == 49) {
			LineTypeSelectPanel.getOrdinaryButton(this.owner).getAction().execute(this.panel);
		}
		else if (keyCode == 50) {
			LineTypeSelectPanel.getAmazingButton(this.owner).getAction().execute(this.panel);
		}
		else if (keyCode == 51) {
			LineTypeSelectPanel.getGprsButton(this.owner).getAction().execute(this.panel);
		}
		else if (keyCode == 48) {
			LineTypeSelectPanel.getBackButton(this.owner).getAction().execute(this.panel);
		}
	}

	public final void onCharTyped(final Component component, final int keyCode, final char c) {
	}
}
