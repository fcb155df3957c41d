package unnamed;

final class SubmitHandler implements ActionListener {
   private final CardRequestScreen context;

   SubmitHandler(CardRequestScreen context) {
      this.context = context;
   }

   /**
    * Passes the request data's header and extra to the static CardRecord.submit.
    */
   public final void onAction(Object source) {
      new CardRecord();
      CardRecord.submit(CardRequestScreen.getRequestData(this.context).getHeader(), CardRequestScreen.getRequestData(this.context).getExtra());
   }
}
