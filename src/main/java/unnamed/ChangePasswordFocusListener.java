/*
 * Whenever the owning component gains focus, this listener passes focus on to the image label it
 * was given; losing focus does nothing, and the owner argument is not kept.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class ChangePasswordFocusListener implements FocusListener {
   private final ImageLabel panel;

   ChangePasswordFocusListener(ChangePasswordScreen owner, ImageLabel panel) {
      this.panel = panel;
   }

   public final void onFocusGained(Component source) {
      this.panel.requestFocus();
   }

   public final void onFocusLost(Component source) {
   }
}
