package unnamed;

final class ChargePinReceiptDialAction implements ActionListener {
   private final ChargePinReceiptScreen context;

   ChargePinReceiptDialAction(ChargePinReceiptScreen context) {
      this.context = context;
   }

   /**
    * Passes the request data's header and extra to the static ChargePinDialer.submit.
    */
   public final void onAction(Object source) {
      new ChargePinDialer();
      ChargePinDialer.submit(ChargePinReceiptScreen.getRequestData(this.context).getHeader(), ChargePinReceiptScreen.getRequestData(this.context).getExtra());
   }
}
