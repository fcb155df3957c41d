package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Popup;

final class ChequeRegistrationReceiptKeyListener implements KeyListener {
	private final com.aldaria.j2me.ui.View panel;
	private final ReceiptConfirmPanel owner;

	ChequeRegistrationReceiptKeyListener(ReceiptConfirmPanel owner, com.aldaria.j2me.ui.View panel) {
		super();
		this.owner = owner;
		this.panel = panel;
	}

	/**
	 * Only key code 48 fires the confirm menu's action. Other keys and typed
	 * characters are ignored.
	 */
	public final void onKeyPressed(Component ui, int n) {
		switch (n) {
		// key code of '0'
		case 48:
			ReceiptConfirmPanel.getConfirmMenu(this.owner).getActionListener().onAction(this.panel);
		}
	}

	public final void onCharTyped(Component ui, int n, char c) {
	}
}
