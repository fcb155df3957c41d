/*
 * Handles events for the new password field on the password change screen. Selecting the field
 * gives it focus, and a change returns focus to its parent container.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;

final class NewPasswordFieldListener implements ScreenEventListener {
   private final ChangePasswordScreen owner;

   NewPasswordFieldListener(ChangePasswordScreen owner) {
      this.owner = owner;
   }

   public final void onItemSelected(Component source) {
      source.requestFocus();
   }

   public final void onItemChanged(Component source) {
      source.getParent().requestFocus();
   }

   public final void onDismiss() {
   }
}
