/*
 * Checks the owning cheque registration panel's input and, if it passes, sends it as a request.
 * The panel's field texts are gathered into an AccountData and run through a nested chain that
 * yields either a message string or an empty string. On a message, a ResultPanel is shown that
 * carries a new ChequeRegistrationPanel rebuilt from the same data. Otherwise a RequestRecord is
 * filled from the data and sent through RequestBuilder, and the reply's channel chooses which
 * result message is shown.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChequeRegistrationSendAction implements ActionListener {
   private final ChequeRegistrationPanel owner;

   ChequeRegistrationSendAction(ChequeRegistrationPanel owner) {
      this.owner = owner;
   }

   /**
    * Validates the cheque registration input, then sends a request with status code 12.
    */
   public final void onAction(Object source) {
      String paddedSeries;
      // A series of exactly six characters is used as typed; any other length, shorter or longer,
      // is passed to CardUtils.padToSixDigits(6, text, "0").
      if (ChequeRegistrationPanel.getSeriesField(this.owner).getText().length() == 6) {
         paddedSeries = ChequeRegistrationPanel.getSeriesField(this.owner).getText();
      } else {
         paddedSeries = CardUtils.padToSixDigits(6, ChequeRegistrationPanel.getSeriesField(this.owner).getText(), "0");
      }

      // The padded series field plus the series end field form the series; the account comes from the
      // panel's cheque data.
      AccountData data = new AccountData(ChequeRegistrationPanel.getChequeData(this.owner).getCode(), ChequeRegistrationPanel.getSerialField(this.owner).getText(), paddedSeries + ChequeRegistrationPanel.getSeriesEndField(this.owner).getText(), ChequeRegistrationPanel.getDateField(this.owner).getText(), ChequeRegistrationPanel.getAmountField(this.owner).getText());
      int height = this.owner.height;
      int width = this.owner.width;
      String error;
      // The due date may hold at most six characters and the goods and holder names must be
      // non-empty; failing any of these gives the general message, as do an empty end date or an
      // empty branch code below.
      if (data.getDueDate().length() <= 6 && data.getGoodsName().length() != 0 && data.getHolderName().length() != 0) {
         if (data.getEndDate().equals("")) {
            error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f";
         } else if (data.getBranchCode().equals("")) {
            error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f";
         } else if (!data.getBranchCode().equals("") || !data.getEndDate().equals("")) {
            if (data.getBranchCode().equals("")) {
               error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f";
            } else if (data.getEndDate().length() < 6 && Integer.parseInt(data.getEndDate()) != 0) {
               error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0627\u0631\u064a\u062e \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f.";
            } else if (Integer.parseInt(data.getEndDate()) != 0) {
               // the date is checked as YYMMDD
               if (Integer.parseInt(data.getEndDate().substring(0, 2)) < 80) {
                  error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0627\u0631\u064a\u062e \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f.";
               } else if (Integer.parseInt(data.getEndDate().substring(2, 4)) > 12) {
                  error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0627\u0631\u064a\u062e \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f.";
               } else if (Integer.parseInt(data.getEndDate().substring(4)) > 31) {
                  error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0627\u0631\u064a\u062e \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f.";
               } else {
                  // Reached only when the year is at least 80, the month at most 12 and the day at
                  // most 31. Example: "991231" ends here, while "991305" stops at month 13. The
                  // day is read from index 4 to the end, so a longer end date is read as a longer
                  // day number.
                  error = "";
               }
            } else {
               // An end date that parses to zero, such as "000000", skips the date checks and
               // counts as valid.
               error = "";
            }
         } else {
            error = "";
         }
      } else {
         error = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f";
      }

      // An empty error string means the input passed; the ResultPanel receives a new
      // ChequeRegistrationPanel built from the same data as its last argument.
      if (!error.equals("")) {
         MobileBanking.getInstance().showPanel(new ResultPanel(width, height, error, new ChequeRegistrationPanel(width, height, data)));
      } else {
         TransactionData response = null;
         RequestRecord record;
         (record = new RequestRecord()).setPassword(MobileBanking.getPass());
         // Status code 12 and kind code 1 mark this request; the branch code goes into the amount
         // slot and the end date into the cheque date.
         record.setStatusCode((byte)12);
         if (!data.getBranchCode().equals("")) {
            record.setAmount(data.getBranchCode());
            record.setChequeDate(data.getEndDate());
         }

         record.setChequeSerial(data.getDueDate());
         record.setKindCode((byte)1);
         record.setChequeSeries(data.getGoodsName());
         record.setAccountNumber(data.getHolderName());
         RequestBuilder request = new RequestBuilder(record);

         // Any exception from send is swallowed and leaves response null, which leads to the
         // second message below.
         try {
            response = request.send();
         } catch (Exception ignored) {
         }

         // Channel 0 shows the first message; null or channel 1 shows the second; any other
         // channel value shows no panel at all.
         if (response != null && response.getChannel() == 0) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
         } else if (response == null || response.getChannel() == 1) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
            return;
         }
      }

   }
}
