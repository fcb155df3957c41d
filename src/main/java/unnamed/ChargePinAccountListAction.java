/*
 * Action for the charge-pin purchase panel that opens an account list built from the panel's
 * purchase info. When that list has no items, it shows a result panel with a fixed message
 * instead.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChargePinAccountListAction
    implements ActionListener {
	private final ChargePinPurchasePanel owner;

	ChargePinAccountListAction(ChargePinPurchasePanel panel) {
		owner = panel;
	}

	public final void onAction(Object source) {
		AccountListPanel panel;
		// The list is built first and shown only if getItemCount() is above 0; the 11 is passed to
		// AccountListPanel unchanged.
		if((panel = new AccountListPanel(
			owner.width, owner.height, 11, ChargePinPurchasePanel.getPurchaseInfo(owner))).getItemCount() > 0) {
			MobileBanking.getInstance().showPanel(panel);
		} else {
			// With no items, the ResultPanel gets the fixed message and a new
			// ChargePinPurchasePanel built from the same purchase info and the owner's width and
			// height.
			MobileBanking.getInstance().showPanel(new ResultPanel(owner.width, owner.height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.", new ChargePinPurchasePanel(owner.width, owner.height, ChargePinPurchasePanel.getPurchaseInfo(owner))));
		}

	}
}
