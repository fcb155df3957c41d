package unnamed;

import com.aldaria.j2me.ui.ListItem;

final class PickCentralCardAction implements ActionListener {
	private final AccountListPanel owner;

	PickCentralCardAction(AccountListPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Sends the same value text as PickBankCardAction, but with code 5 instead of 3.
	 */
	public final void onAction(Object source) {
        AccountListPanel.getListModel(this.owner).send(5, "" + ((ListItem) source).getValue(), this.owner.width, this.owner.height);
	}
}
