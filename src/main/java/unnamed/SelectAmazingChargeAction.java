package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class SelectAmazingChargeAction implements ActionListener {
	private final LineTypeSelectPanel session;

	SelectAmazingChargeAction(final LineTypeSelectPanel session) {
		this.session = session;
	}

	public final void onAction(final Object source) {
		// The selection is changed in place, so the new panel gets it with code "19" already set.
		this.session.selection.setTypeCode("19");
		MobileBanking.getInstance().showPanel(new ChargePurchasePanel(LineTypeSelectPanel.getScreenWidth(this.session),LineTypeSelectPanel.getScreenHeight(this.session), this.session.selection));
	}
}
