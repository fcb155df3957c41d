/*
 * Runs when the password change form is submitted: it copies both entered passwords into the
 * screen's shared PasswordPair, checks them, sends a request and shows the outcome in a
 * ResultPanel.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChangePasswordSendAction implements ActionListener {
   private final ChangePasswordScreen owner;

   ChangePasswordSendAction(ChangePasswordScreen owner) {
      this.owner = owner;
   }

   public final void onAction(Object source) {
      // Both field values are written into the shared PasswordPair first, so the comparison below
      // reads what is on screen right now.
      ChangePasswordScreen.getPasswordData(this.owner).setPassword(ChangePasswordScreen.getNewPasswordField(this.owner).getText());
      ChangePasswordScreen.getPasswordData(this.owner).setRepeatedPassword(ChangePasswordScreen.getConfirmPasswordField(this.owner).getText());
      PasswordPair passwordData = ChangePasswordScreen.getPasswordData(this.owner);
      int width = this.owner.width;
      int height = this.owner.height;
      // The request is sent only when both entries match and the password is not empty; anything
      // else shows a message on a fresh ChangePasswordScreen.
      if(passwordData.getPassword().equals(passwordData.getRepeatedPassword()) && !passwordData.getPassword().equals("") && !passwordData.getRepeatedPassword().equals("")) {
         TransactionData response = null;
         RequestRecord request;
         (request = new RequestRecord()).setPassword(MobileBanking.getPass());
         request.setNewPassword(passwordData.getPassword());
         request.setStatusCode((byte)14);
         RequestBuilder builder = new RequestBuilder(request);

         try {
            // Any exception from send is swallowed, which leaves response null and lands in the
            // failure branch below.
            response = builder.send();
         } catch (Exception ex) {
         }

         // Channel 0 counts as success. A null response or channel 1 shows a message and returns
         // to settings, and any other channel returns without showing anything.
         if(response == null || response.getChannel() != 0) {
            if(response == null || response.getChannel() == 1) {
               MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", new SettingsScreen(width, height)));
            }
            return;
         }

         MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", new SettingsScreen(width, height)));
      } else {
         MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0631\u0648\u062f\u064a \u064a\u0643\u0633\u0627\u0646 \u0646\u0645\u064a\u0628\u0627\u0634\u0646\u062f.", new ChangePasswordScreen(width, height)));
      }

   }
}
