package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Builds AccountData from the cheque registration form fields and shows the account list. If the list is empty,
 * it shows a result panel that leads back to a fresh cheque registration form.
 */
final class ChequeRegistrationAccountListAction implements ActionCallback{
	private final ChequeRegistrationPanel	page;
	ChequeRegistrationAccountListAction(ChequeRegistrationPanel page){
		this.page=page;
	}
	/**
	 * The source is ignored; only the page fields are read.
	 */
	public final void onAction(Object source){
		// The two texts are concatenated, series field first, with no separator.
		final String series = ChequeRegistrationPanel.getSeriesField(page).getText() + ChequeRegistrationPanel.getSeriesEndField(page).getText();

		final AccountData accountData = new AccountData(ChequeRegistrationPanel.getChequeData(page).getCode(),ChequeRegistrationPanel.getSerialField(page).getText(),series,ChequeRegistrationPanel.getDateField(page).getText(),ChequeRegistrationPanel.getAmountField(page).getText());

		final AccountListPanel panel=new AccountListPanel(page.width,page.height, 5,accountData);
		
		if(panel.getItemCount()>0) MobileBanking.getInstance().showPanel(panel);
		else
			MobileBanking.getInstance().showPanel(new ResultPanel(page.width,page.height,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u0647\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.",new ChequeRegistrationPanel(page.width,page.height,accountData)));
	}
}
