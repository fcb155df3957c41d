package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ShowChequeSelectionAction implements ActionCallback {
   private final CardScreen screen;

   ShowChequeSelectionAction(CardScreen screen) {
      this.screen = screen;
   }

   public final void onAction(Object source) {
      // Opens a new cheque selection screen sized like the current card screen.
      MobileBanking.getInstance().showPanel(new ChequeSelectionScreen(this.screen.width, this.screen.height));
   }
}
