package unnamed;

import com.aldaria.j2me.ui.ListItem;

final class PickDepositAccountAction implements ActionListener {
	private final AccountListPanel owner;

	PickDepositAccountAction(AccountListPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Sends the item's code with code 4; PickQarzAlHasanehAccountAction sends it with 2.
	 */
	public final void onAction(Object source) {
        AccountListPanel.getListModel(this.owner).send(4, ((ListItem) source).getCode(), this.owner.width, this.owner.height);
	}
}
