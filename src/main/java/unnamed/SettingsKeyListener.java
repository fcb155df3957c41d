/*
 * Turns number key presses on the settings screen into the actions of its five menu entries,
 * passing the label given at construction as the action source.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;

final class SettingsKeyListener implements KeyListener {
   private final com.aldaria.j2me.ui.Label panel;
   private final SettingsScreen owner;

   SettingsKeyListener(SettingsScreen owner, com.aldaria.j2me.ui.Label panel) {
      this.owner = owner;
      this.panel = panel;
   }

   public final void onKeyPressed(Component source, int keyCode) {
      // Key codes 49 to 52 are the characters '1' to '4' and fire the first to fourth entries in
      // order. Code 48 is '0' and fires the fifth entry. Any other key is ignored.
      if(keyCode == 49) {
         SettingsScreen.getFirstMenu(this.owner).getActionListener().onAction(this.panel);
      } else if(keyCode == 50) {
         SettingsScreen.getSecondMenu(this.owner).getActionListener().onAction(this.panel);
      } else if(keyCode == 51) {
         SettingsScreen.getThirdMenu(this.owner).getActionListener().onAction(this.panel);
      } else if(keyCode == 52) {
         SettingsScreen.getFourthMenu(this.owner).getActionListener().onAction(this.panel);
      } else if(keyCode == 48) {
         SettingsScreen.getFifthMenu(this.owner).getActionListener().onAction(this.panel);
      }

   }

   public final void onCharTyped(Component source, int keyCode, char character) {
   }
}
