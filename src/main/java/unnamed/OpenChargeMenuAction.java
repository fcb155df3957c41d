package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenChargeMenuAction implements ActionCallback {
   private final PaymentPanel panel;

   OpenChargeMenuAction(PaymentPanel panel) {
      this.panel = panel;
   }

   public final void onAction(Object source) {
      // Opens a new charge menu panel sized like the current payment panel.
      MobileBanking.getInstance().showPanel(new ChargeMenuPanel(this.panel.width, this.panel.height));
   }
}
