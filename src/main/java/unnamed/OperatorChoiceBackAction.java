package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OperatorChoiceBackAction implements ActionCallback {
   private final ChargeCompanyPanel panel;

   OperatorChoiceBackAction(ChargeCompanyPanel panel) {
      this.panel = panel;
   }

   public final void onAction(Object source) {
      // Mode 1 opens the charge PIN purchase panel with the purchase info. Any other mode opens the
      // charge purchase panel with chargeRecord.
      if (this.panel.mode == 1) {
         MobileBanking.getInstance().showPanel(new ChargePinPurchasePanel(this.panel.width, this.panel.height, ChargeCompanyPanel.getPurchaseInfo(this.panel)));
      } else {
         MobileBanking.getInstance().showPanel(new ChargePurchasePanel(this.panel.width, this.panel.height, this.panel.chargeRecord));
      }

   }
}
