package unnamed;

import com.aldaria.j2me.ui.ListItem;

final class PickQarzAlHasanehAccountAction implements ActionListener {
	private final AccountListPanel owner;

	PickQarzAlHasanehAccountAction(AccountListPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Sends the item's code with code 2; PickDepositAccountAction sends the same code with 4.
	 */
	public final void onAction(Object source) {
        AccountListPanel.getListModel(this.owner).send(2, ((ListItem) source).getCode(), this.owner.width, this.owner.height);
	}
}
