/*
 * Returns focus to the stored button whenever the listened component gains focus; losing focus
 * does nothing, and the context argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.Component;

final class ChargePinReceiptFocusListener implements FocusListener {
   private final Button screen;

   ChargePinReceiptFocusListener(ChargePinReceiptScreen context, Button screen) {
      this.screen = screen;
   }

   public final void onFocusGained(Component source) {
      this.screen.requestFocus();
   }

   public final void onFocusLost(Component source) {
   }
}
