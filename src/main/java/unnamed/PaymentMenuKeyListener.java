/*
 * Maps number keys on the payment panel to its menu buttons. Each press looks up the button
 * through a static accessor on PaymentPanel and runs that button's action with the image label as
 * source. Other key codes and typed characters are ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Sheet;

final class PaymentMenuKeyListener implements KeyListener {
   private final com.aldaria.j2me.ui.ImageLabel sheet;
   private final PaymentPanel panel;

   PaymentMenuKeyListener(PaymentPanel panel, com.aldaria.j2me.ui.ImageLabel sheet) {
      this.sheet = sheet;
      this.panel = panel;
   }

   // keys '1', '2' and '0' run the matching menu button's action
   public final void onKeyPressed(Component source, int keyCode) {
      if (keyCode == 49) {
         PaymentPanel.getChargeMenu(this.panel).getAction().onAction(this.sheet);
      } else if (keyCode == 50) {
         PaymentPanel.getLastPurchasesMenu(this.panel).getAction().onAction(this.sheet);
      } else if (keyCode == 48) {
         PaymentPanel.getBackMenu(this.panel).getAction().onAction(this.sheet);
      }

   }

   public final void onCharTyped(Component source, int keyCode, char keyChar) {
   }
}
