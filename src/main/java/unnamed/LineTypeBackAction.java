/*
 * Goes back from line type selection to a new ChargePurchasePanel of the same size, built on the
 * same selection object so values already stored in it carry over.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class LineTypeBackAction implements ActionListener {
	private final LineTypeSelectPanel owner;

	LineTypeBackAction(final LineTypeSelectPanel owner) {
		this.owner = owner;
	}

	public final void onAction(final Object source) {
		MobileBanking.getInstance().showPanel(new ChargePurchasePanel(this.owner.width, this.owner.height, this.owner.selection));
	}
}
