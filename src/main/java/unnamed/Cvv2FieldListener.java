/*
 * Listener for a form field: selecting the item focuses it, a change hands focus back to the
 * item's container, and dismissal does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;

final class Cvv2FieldListener implements PanelListener {

    private final AccountFormPanel owner;

    Cvv2FieldListener(AccountFormPanel owner) {
        this.owner = owner;
    }

    public void onItemSelected(Component cc) {
        cc.requestFocus();
    }

    public void onItemChanged(Component cc) {
        cc.getContainer().requestFocus();
    }

    public void onDismiss() {
    }
}
