/*
 * Checks the owning cheque status panel's input and sends it as a status code 18 request. The
 * second field is brought to six characters, joined with the third field into an AccountModel, and
 * validated. On failure, a ResultPanel leads back to a rebuilt ChequeStatusPanel; otherwise a
 * RequestRecord is filled and sent through RequestBuilder.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChequeStatusSendAction implements ActionListener {
   private final ChequeStatusPanel owner;

   ChequeStatusSendAction(ChequeStatusPanel owner) {
      this.owner = owner;
   }

   public final void onAction(Object source) {
      String paddedPart;
      // A second field of exactly six characters is used as typed; any other length goes through
      // CardUtils.padToSixDigits(6, text, "0").
      if (ChequeStatusPanel.getSecondField(this.owner).getText().length() == 6) {
         paddedPart = ChequeStatusPanel.getSecondField(this.owner).getText();
      } else {
         paddedPart = CardUtils.padToSixDigits(6, ChequeStatusPanel.getSecondField(this.owner).getText(), "0");
      }

      AccountModel model = new AccountModel(ChequeStatusPanel.getCardInfo(this.owner).getBankCode(), ChequeStatusPanel.getFirstField(this.owner).getText(), paddedPart + ChequeStatusPanel.getThirdField(this.owner).getText());
      int height = this.owner.height;
      int width = this.owner.width;
      // An empty string means valid: due date, goods name and holder name must all be non-empty.
      // On failure, a new ChequeStatusPanel built from the model is shown after the message.
      String error = model.getDueDate().length() != 0 && model.getGoodsName().length() != 0 && model.getHolderName().length() != 0 ? "" : "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f";
      if (!error.equals("")) {
         MobileBanking.getInstance().showPanel(new ResultPanel(width, height, error, new ChequeStatusPanel(width, height, model)));
      } else {
         TransactionData response = null;
         RequestRecord record;
         (record = new RequestRecord()).setPassword(MobileBanking.getPass());
         // Unlike the registration request, no amount or cheque date is set: only the password,
         // status 18, kind 1 and the three model values.
         record.setStatusCode((byte)18);
         record.setChequeSerial(model.getDueDate());
         record.setKindCode((byte)1);
         record.setChequeSeries(model.getGoodsName());
         record.setAccountNumber(model.getHolderName());
         RequestBuilder request = new RequestBuilder(record);

         // Exceptions from send are swallowed, so response stays null and the second message is
         // shown. Channel 0 gives the first message, and any channel other than 0 or 1 shows
         // nothing.
         try {
            response = request.send();
         } catch (Exception ignored) {
         }

         if (response != null && response.getChannel() == 0) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
         } else if (response == null || response.getChannel() == 1) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
            return;
         }
      }

   }
}
