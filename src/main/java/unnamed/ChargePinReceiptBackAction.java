package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChargePinReceiptBackAction implements ActionListener {
   private final ChargePinReceiptScreen owner;

   ChargePinReceiptBackAction(ChargePinReceiptScreen owner) {
      this.owner = owner;
   }

   /**
    * Opens an InboxScreen sized to the owner's width and height, ignoring source.
    */
   public final void onAction(Object source) {
      MobileBanking.getInstance().showPanel(new InboxScreen(this.owner.width, this.owner.height));
   }
}
