/*
 * When the component it is attached to gains focus, it hands focus to the ticker given at
 * construction. The panel argument is unused, and losing focus does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Sheet;

final class CompanyFocusListener implements FocusListener {
   private final com.aldaria.j2me.ui.Ticker sheet;

   CompanyFocusListener(ChargeCompanyPanel panel, com.aldaria.j2me.ui.Ticker sheet) {
      this.sheet = sheet;
   }

   public final void onFocusGained(Component source) {
      this.sheet.requestFocus();
   }

   public final void onFocusLost(Component source) {
   }
}
