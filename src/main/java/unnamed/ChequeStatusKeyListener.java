/*
 * Lets number keys on the focused label act as button shortcuts. It fetches the panel's back or
 * next button and executes that button's action directly, with the label as the source. All other
 * keys, and every typed character, are ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Label;

final class ChequeStatusKeyListener implements KeyListener {
   private final Label screen;
   private final ChequeStatusPanel parent;

   ChequeStatusKeyListener(ChequeStatusPanel parent, Label screen) {
      this.parent = parent;
      this.screen = screen;
   }

   public final void onKeyPressed(Component component, int keyCode) {
      // key '1' and key '0' trigger the panel's buttons
      if (keyCode == 49) {
         ChequeStatusPanel.getBackButton(this.parent).getAction().execute(this.screen);
      } else if (keyCode == 48) {
         ChequeStatusPanel.getNextButton(this.parent).getAction().execute(this.screen);
      }

   }

   public final void onCharTyped(Component component, int keyCode, char character) {
   }
}
