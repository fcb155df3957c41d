/*
 * Maps two number keys on the password change screen to the actions of its two menu entries,
 * passing the header label as the action source.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageLabel;

final class ChangePasswordKeyListener implements KeyListener {
   private final ImageLabel panel;
   private final ChangePasswordScreen owner;

   ChangePasswordKeyListener(ChangePasswordScreen owner, ImageLabel panel) {
      this.owner = owner;
      this.panel = panel;
   }

   public final void onKeyPressed(Component source, int keyCode) {
      // Key codes 49 and 48 are the characters '1' and '0', so '1' sends the form and '0' goes
      // back; any other key is ignored.
      if(keyCode == 49) {
         ChangePasswordScreen.getSendMenu(this.owner).getActionListener().onAction(this.panel);
      } else if(keyCode == 48) {
         ChangePasswordScreen.getBackMenu(this.owner).getActionListener().onAction(this.panel);
      }

   }

   public final void onCharTyped(Component source, int keyCode, char character) {
   }
}
