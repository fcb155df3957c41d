package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChequeRegistrationReplyBackAction implements ActionListener {
	private final ReceiptConfirmPanel owner;

	ChequeRegistrationReplyBackAction(ReceiptConfirmPanel owner) {
		super();
		this.owner = owner;
	}

	/**
	 * The event object is ignored; every call opens a new InboxScreen at the owner's
	 * size.
	 */
	public final void onAction(Object source) {
		MobileBanking
				.getInstance()
				.showPanel(
                        new InboxScreen(this.owner.width, this.owner.height));
	}
}
