/*
 * Forwards the '0' key to the given screen's back button, passing the sheet as the action's
 * source. Other keys and typed characters are ignored, and the screen argument is kept only for
 * looking up that button.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Sheet;

final class BalanceReceiptKeyListener implements KeyListener {
   private final Sheet sheet;
   private final BalanceReceiptScreen screen;

   BalanceReceiptKeyListener(BalanceReceiptScreen screen, Sheet sheet) {
      this.screen = screen;
      this.sheet = sheet;
   }

   // key '0' runs the back button's action
   public final void onKeyPressed(Component source, int keyCode) {
      if (keyCode == 48) {
         BalanceReceiptScreen.getBackMenu(this.screen).getAction().onAction(this.sheet);
      }

   }

   public final void onCharTyped(Component source, int keyCode, char keyChar) {
   }
}
