/*
 * Focus handling for an account form field: a selected component takes the focus itself, while a
 * changed component hands the focus to its parent.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;

final class DestinationFieldListener implements PanelListener {

    private final AccountFormPanel screen;

    DestinationFieldListener(AccountFormPanel screen) {
        this.screen = screen;
    }

    public final void onDismiss() {
    }

    public final void onItemSelected(Component panel) {
        panel.requestFocus();
    }

    public final void onItemChanged(Component panel) {
        panel.getParent().requestFocus();
    }
}
