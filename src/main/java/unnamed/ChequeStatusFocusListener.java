/*
 * Redirects focus: each time onFocusGained fires, the label given at construction requests focus;
 * focus loss is ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Label;

final class ChequeStatusFocusListener implements FocusListener {
   private final Label screen;

   ChequeStatusFocusListener(ChequeStatusPanel panel, Label screen) {
      this.screen = screen;
   }

   public final void onFocusGained(Component component) {
      this.screen.requestFocus();
   }

   public final void onFocusLost(Component component) {
   }
}
