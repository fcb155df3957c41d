/*
 * Returns from the password change screen to the settings screen, sized to match the owner,
 * whenever this listener fires; the source object is ignored.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ChangePasswordBackAction implements ActionListener {
   private final ChangePasswordScreen owner;

   ChangePasswordBackAction(ChangePasswordScreen owner) {
      this.owner = owner;
   }

   public final void onAction(Object source) {
      MobileBanking.getInstance().showPanel(new SettingsScreen(this.owner.width, this.owner.height));
   }
}
