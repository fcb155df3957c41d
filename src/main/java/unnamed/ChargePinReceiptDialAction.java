package unnamed;

final class ChargePinReceiptDialAction implements ActionListener {
   private final ChargePinReceiptScreen owner;

   ChargePinReceiptDialAction(ChargePinReceiptScreen owner) {
      this.owner = owner;
   }

   /**
    * Passes the request data's header and extra to the static ChargePinDialer.submit.
    */
   public final void onAction(Object source) {
      ChargePinDialer.submit(ChargePinReceiptScreen.getRequestData(this.owner).getHeader(), ChargePinReceiptScreen.getRequestData(this.owner).getExtra());
   }
}
