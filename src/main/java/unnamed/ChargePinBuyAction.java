package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Buys the charge PIN: sends request 40 with the chosen account, operator and amount. A missing
 * value is reported first and leads back to the form.
 */
final class ChargePinBuyAction implements ActionListener {
    private final ChargePinPurchasePanel panel;

    ChargePinBuyAction(ChargePinPurchasePanel panel) {
        this.panel = panel;
    }

    public final void onAction(Object source) {
        int width = this.panel.width;
        int height = this.panel.height;
        TransactionRecord info = ChargePinPurchasePanel.getPurchaseInfo(this.panel);
        // The amount field shows the amount chosen on the amount screen.
        String amount = ChargePinPurchasePanel.getAccountField(this.panel).getText();
        // The same messages and order as the online top-up: account, operator, amount.
        String err = "";
        if (info.getDescription().length() == 0 || info.getDescription().equals("0")) {
            err = "\u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
        } else if (info.getOperatorCode().length() == 0) {
            err = "\u0634\u0631\u06a9\u062a \u062e\u062f\u0645\u0627\u062a\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
        } else if (amount.length() == 0 || amount.equals("0")) {
            err = "\u0645\u0628\u0644\u063a \u0627\u0639\u062a\u0628\u0627\u0631  \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.";
        }
        if (!err.equals("")) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, err, new ChargePinPurchasePanel(width, height, info)));
            return;
        }
        RequestRecord request = new RequestRecord();
        request.setPassword(MobileBanking.getPass());
        request.setStatusCode((byte) 40);
        // The account's type and number, then the operator code and the amount through the same
        // setters as the online top-up request.
        request.setKindCode(info.getStatus());
        request.setAccountNumber(info.getDescription());
        request.setOperatorCode(info.getOperatorCode());
        request.setChargeAmount(amount);
        RequestBuilder builder = new RequestBuilder(request);
        TransactionData response = null;
        try {
            response = builder.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only channels 0 and 1 show a message.
        if (response != null && response.getChannel() == 0) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
        } else if (response == null || response.getChannel() == 1) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
        }
    }
}
