package unnamed;

import com.aldaria.j2me.ui.Component;

final class PanelCloseListener2 implements PanelListener {

    private final AccountFormPanel screen;

    PanelCloseListener2(AccountFormPanel screen) {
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
