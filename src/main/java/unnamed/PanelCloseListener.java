package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.FocusLabel;

final class PanelCloseListener implements FieldListener {
    private final FocusLabel panel;

    PanelCloseListener(AccountFormPanel accountForm, FocusLabel panel) {
        this.panel = panel;
    }

    /**
     * The field's action moves focus back to the stored label; edits do nothing.
     */
    public final void onAction(Component event) {
        this.panel.requestFocus();
    }

    public final void onChange(Component event) {
    }
}
