/*
 * Sends the picked list item's value, turned into text, to the owner's list model with code 3 and
 * the owner's screen size; the source must be a ListItem.
 */
package unnamed;

import com.aldaria.j2me.ui.ListItem;

final class PickBankCardAction implements ActionListener {
	private final AccountListPanel owner;

	PickBankCardAction(AccountListPanel owner) {
		super();
		this.owner = owner;
	}

	public final void onAction(Object source) {
		AccountListPanel.getListModel(this.owner).send(3, "" + ((ListItem) source).getValue(), this.owner.width, this.owner.height);
	}
}
