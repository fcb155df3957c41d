/*
 * Sends an inquiry for the account held by the account number request screen and shows the outcome
 * in a result panel sized like that screen. The request carries the stored password, a fixed
 * status code and the kind and number taken from the screen's TextOption.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class IbanInquirySendAction implements ActionCallback {
    private final AccountNumberRequestScreen owner;

    IbanInquirySendAction(AccountNumberRequestScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        try {
            TextOption accountData = AccountNumberRequestScreen.getAccountData(this.owner);
            // Width and height are read before sending and passed to whichever result panel is
            // shown.
            int height = this.owner.height;
            int width = this.owner.width;
            RequestRecord record = new RequestRecord();
            record.setPassword(MobileBanking.getPass());
            record.setStatusCode((byte) 34);
            record.setKindCode(accountData.getType());
            // A TextOption left at its defaults sends kind 0 and an empty account number.
            record.setAccountNumber(accountData.getText());
            RequestBuilder builder = new RequestBuilder(record);
            TransactionData response = null;
            
            // A failure here is dropped and response stays null, which is reported like a network
            // error.
            try {
                response = builder.send();
            } catch (Exception e) {
            }
            
            // Channel 0 shows the first fixed message; null or channel 1 shows the second; any
            // other channel leaves the current screen as it is.
            if (response != null && response.getChannel() == 0) {
                MobileBanking.getInstance().showPanel(
                    new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null)
                );
            } else if (response == null || response.getChannel() == 1) {
                MobileBanking.getInstance().showPanel(
                    new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null)
                );
            }
        } catch (Exception ex) {
            // An exception outside the send, for example while building the record, is only
            // printed, and no result panel is shown.
            ex.printStackTrace();
        }
    }
}
