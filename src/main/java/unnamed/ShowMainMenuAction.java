/*
 * Replaces the current panel with a new main menu screen that uses the payment panel's width and
 * height.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ShowMainMenuAction implements ActionCallback {
   private final PaymentPanel panel;

   ShowMainMenuAction(PaymentPanel panel) {
      this.panel = panel;
   }

   public final void onAction(Object source) {
      MobileBanking.getInstance().showPanel(new MainMenuScreen(this.panel.width, this.panel.height));
   }
}
