/*
 * When the component it is attached to gains focus, it hands focus to the sheet given at
 * construction. The screen argument is unused, and losing focus does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Sheet;

final class BalanceReceiptFocusListener implements FocusListener {
   private final Sheet sheet;

   BalanceReceiptFocusListener(BalanceReceiptScreen screen, Sheet sheet) {
      this.sheet = sheet;
   }

   public final void onFocusGained(Component source) {
      this.sheet.requestFocus();
   }

   public final void onFocusLost(Component source) {
   }
}
