/*
 * Leaves a result screen. If the ResultPanel has a parent panel, it clears
 * BillPaymentScreen.loadingFlag and shows that parent. Otherwise it shows a new MainMenuScreen of
 * the same size.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ResultRoutingAction implements ActionListener {
	private final ResultPanel result;

	ResultRoutingAction(final ResultPanel result) {
		this.result = result;
	}

	public final void onAction(final Object source) {
		if (ResultPanel.getParentPanel(this.result) != null) {
			BillPaymentScreen.loadingFlag = false;
			MobileBanking.getInstance().showPanel(ResultPanel.getParentPanel(this.result));
		}
		else {
			MobileBanking.getInstance().showPanel(new MainMenuScreen(this.result.width, this.result.height));
		}
	}
}
