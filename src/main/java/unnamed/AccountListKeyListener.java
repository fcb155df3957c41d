package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Popup;

final class AccountListKeyListener implements KeyListener {
	private final com.aldaria.j2me.ui.ImageLabel panel;
	private final AccountListPanel owner;

	AccountListKeyListener(AccountListPanel ap, com.aldaria.j2me.ui.ImageLabel panel) {
		super();
		this.owner = ap;
		this.panel = panel;
	}

	/**
	 * Only key code 48 fires the back menu's action. Every other key and all typed
	 * characters are ignored.
	 */
	public final void onKeyPressed(Component ui, int n) {
		switch (n) {
		// key code of '0'
		case 48:
			AccountListPanel.getBackMenu(this.owner).getActionListener().onAction(this.panel);
		}
	}

	public final void onCharTyped(Component ui, int n, char c) {
	}
}
