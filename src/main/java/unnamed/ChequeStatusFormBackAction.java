/*
 * On any action, shows a new TransactionMenuPanel sized to the owning panel's width and height.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChequeStatusFormBackAction implements ActionListener {
   private final ChequeStatusPanel owner;

   ChequeStatusFormBackAction(ChequeStatusPanel owner) {
      this.owner = owner;
   }

   public final void onAction(Object source) {
      MobileBanking.getInstance().showPanel(new TransactionMenuPanel(this.owner.width, this.owner.height));
   }
}
