/*
 * Moves focus: a selected item takes focus itself, a changed item hands focus to its parent, and
 * dismissal does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;

final class ChequeStatusFieldListener implements PanelListener {
   private final ChequeStatusPanel owner;

   ChequeStatusFieldListener(ChequeStatusPanel owner) {
      this.owner = owner;
   }

   public final void onItemSelected(Component component) {
      component.requestFocus();
   }

   public final void onItemChanged(Component component) {
      component.getParent().requestFocus();
   }

   public final void onDismiss() {
   }
}
