/*
 * Handles the account step of the charge purchase form. It first saves the code field's text into
 * the panel's shared info object. It then shows an account list built from that info if the list
 * has items. Otherwise it shows a result message whose return target is a new ChargePurchasePanel
 * on the same info.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChargePurchaseAccountListAction implements ActionListener {
	private final ChargePurchasePanel owner;

	ChargePurchaseAccountListAction(final ChargePurchasePanel owner) {
		this.owner = owner;
	}

	public final void onAction(final Object source) {
		ChargePurchasePanel.getInfo(this.owner).setCode(ChargePurchasePanel.getCodeField(this.owner).getText());
		final AccountListPanel accountList;
		if ((accountList = new AccountListPanel(this.owner.width, this.owner.height, 13,ChargePurchasePanel.getInfo(this.owner))).getItemCount() > 0) {
			MobileBanking.getInstance().showPanel(accountList);
		}
		else {
			// Because the new form reuses the same info object, the code saved above is still
			// there when the user comes back from this message.
			MobileBanking.getInstance().showPanel(new ResultPanel(this.owner.width, this.owner.height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.", new ChargePurchasePanel(this.owner.width, this.owner.height, ChargePurchasePanel.getInfo(this.owner))));
		}
	}
}
