/*
 * Maps number keys on the company panel to its menu buttons. Each press looks up the button
 * through a static accessor on ChargeCompanyPanel and runs that button's action with the ticker as
 * source. Any other key code, and every typed character, does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Sheet;

final class CompanyMenuKeyListener implements KeyListener {
   private final com.aldaria.j2me.ui.Ticker sheet;
   private final ChargeCompanyPanel panel;

   CompanyMenuKeyListener(ChargeCompanyPanel panel, com.aldaria.j2me.ui.Ticker sheet) {
      this.panel = panel;
      this.sheet = sheet;
   }

   // keys '1', '2' and '0' run the matching menu button's action
   public final void onKeyPressed(Component source, int keyCode) {
      if (keyCode == 49) {
         ChargeCompanyPanel.getCompanyMenu(this.panel).getAction().onAction(this.sheet);
      } else if (keyCode == 50) {
         ChargeCompanyPanel.getChargeTypeMenu(this.panel).getAction().onAction(this.sheet);
      } else if (keyCode == 48) {
         ChargeCompanyPanel.getBackMenu(this.panel).getAction().onAction(this.sheet);
      }

   }

   public final void onCharTyped(Component source, int keyCode, char keyChar) {
   }
}
