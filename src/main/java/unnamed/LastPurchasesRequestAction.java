/*
 * Sends a request carrying the stored password and status code 42, then shows a result panel that
 * returns to a fresh PaymentPanel of the same size. Channel 0 shows the success text. A null
 * response, an exception from send, or channel 1 shows the error text. Any other channel shows no
 * panel.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class LastPurchasesRequestAction implements ActionCallback {
   private final PaymentPanel panel;

   LastPurchasesRequestAction(PaymentPanel panel) {
      this.panel = panel;
   }

   public final void onAction(Object source) {
      int width = this.panel.width;
      int height = this.panel.height;
      RequestRecord request = new RequestRecord();
      request.setPassword(MobileBanking.getPass());
      request.setStatusCode((byte)42);
      RequestBuilder builder = new RequestBuilder(request);

      TransactionData response;
      // Catching every exception here turns a failed send into the null-response case, so the user
      // still sees the error panel.
      try {
         response = builder.send();
      } catch (Exception ex) {
         response = null;
      }

      if (response != null && response.getChannel() == 0) {
         MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "درخواست ارسال شد.", new PaymentPanel(width, height)));
      } else if (response == null || response.getChannel() == 1) {
         MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", new PaymentPanel(width, height)));
      }

   }
}
