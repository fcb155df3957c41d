/*
 * Back action of the cheque registration panel: any action shows a new TransactionMenuPanel sized
 * like the owner panel.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChequeRegistrationFormBackAction implements ActionListener {
   private final ChequeRegistrationPanel owner;

   ChequeRegistrationFormBackAction(ChequeRegistrationPanel owner) {
      this.owner = owner;
   }

   public final void onAction(Object source) {
      // The source is ignored, and the owner's width and height are read at click time.
      MobileBanking.getInstance().showPanel(new TransactionMenuPanel(this.owner.width, this.owner.height));
   }
}
