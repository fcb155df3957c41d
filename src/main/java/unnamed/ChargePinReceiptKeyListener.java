package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.Component;

final class ChargePinReceiptKeyListener implements KeyListener {
   private final Button screen;
   private final ChargePinReceiptScreen context;

   ChargePinReceiptKeyListener(ChargePinReceiptScreen context, Button screen) {
      this.context = context;
      this.screen = screen;
   }

   public final void onKeyPressed(Component source, int keyCode) {
      // Key code 48 is the character '0'. It fires the back menu's action with the stored button as
      // source; every other key is ignored.
      if(keyCode == 48) {
         ChargePinReceiptScreen.getBackMenu(this.context).getActionListener().onAction(this.screen);
      }

   }

   public final void onCharTyped(Component source, int keyCode, char character) {
   }
}
