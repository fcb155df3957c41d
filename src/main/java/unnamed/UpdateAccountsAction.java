/*
 * Action that sends a request carrying the stored password and status code 0 through
 * RequestBuilder. It then reports the outcome in a ResultPanel that leads back to a new
 * MainMenuScreen. Channel 0 in the response gives one message, and channel 1 or no response gives
 * another.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class UpdateAccountsAction implements ActionCallback {

    private final SettingsScreen owner;

    UpdateAccountsAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public void onAction(Object source) {
        int width = this.owner.width;
        int height = this.owner.height;
        RequestRecord trx = new RequestRecord();
        TransactionData response = null;
        trx.setPassword(MobileBanking.getPass());
        trx.setStatusCode((byte)0);
        RequestBuilder builder = new RequestBuilder(trx);
        try {
            // Any exception from send is ignored, which leaves response null.
            response = builder.send();
        } catch (Exception e) {
        }
        // A response with any channel other than 0 or 1 shows no panel, so the current screen
        // stays.
        if (response != null && response.getChannel() == 0) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", new MainMenuScreen(width, height)));
        } else if (response == null || response.getChannel() == 1) {
            // A failed send is reported like a network error
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", new MainMenuScreen(width, height)));
        }
    }
}
