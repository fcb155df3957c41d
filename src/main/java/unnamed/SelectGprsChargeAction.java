package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class SelectGprsChargeAction implements ActionListener {
	private final LineTypeSelectPanel session;

	SelectGprsChargeAction(final LineTypeSelectPanel session) {
		this.session = session;
	}

	public final void onAction(final Object source) {
		// The selection is changed in place, so the new panel gets it with code "43" already set.
		this.session.selection.setTypeCode("43");
		MobileBanking.getInstance().showPanel(new ChargePurchasePanel(LineTypeSelectPanel.getScreenWidth(this.session),LineTypeSelectPanel.getScreenHeight(this.session), this.session.selection));
	}
}
