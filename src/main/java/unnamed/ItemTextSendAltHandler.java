package unnamed;

import com.aldaria.j2me.ui.ListItem;

final class ItemTextSendAltHandler implements ActionListener {
	private final AccountListPanel owner;

	ItemTextSendAltHandler(AccountListPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Sends the same value text as ItemTextSendHandler, but with code 5 instead of 3.
	 */
	public final void onAction(Object object) {
        AccountListPanel.getListModel(this.owner).send(5, "" + ((ListItem) object).getValue(), this.owner.width, this.owner.height);
	}
}
