package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class LineTypeBackAction implements ActionListener {
	private final LineTypeSelectPanel session;

	LineTypeBackAction(final LineTypeSelectPanel session) {
		this.session = session;
	}

	/**
	 * No type code is set here, so the selection is passed on with whatever code it already holds.
	 */
	public final void onAction(final Object source) {
		MobileBanking.getInstance().showPanel(new ChargePurchasePanel(this.session.width, this.session.height, this.session.selection));
	}
}
