/*
 * Records type code "19" in the owner's shared selection, then returns to a new
 * ChargePurchasePanel sized from the owner's screen dimensions and carrying that updated
 * selection.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class SelectAmazingChargeAction implements ActionListener {
	private final LineTypeSelectPanel owner;

	SelectAmazingChargeAction(final LineTypeSelectPanel owner) {
		this.owner = owner;
	}

	public final void onAction(final Object source) {
		this.owner.selection.setTypeCode("19");
		MobileBanking.getInstance().showPanel(new ChargePurchasePanel(LineTypeSelectPanel.getScreenWidth(this.owner),LineTypeSelectPanel.getScreenHeight(this.owner), this.owner.selection));
	}
}
