package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChargePinReceiptBackAction implements ActionListener {
   private final ChargePinReceiptScreen context;

   ChargePinReceiptBackAction(ChargePinReceiptScreen context) {
      this.context = context;
   }

   /**
    * Opens a InboxScreen sized to the context's width and height, ignoring source.
    */
   public final void onAction(Object source) {
      MobileBanking.getInstance().showPanel(new InboxScreen(this.context.width, this.context.height));
   }
}
