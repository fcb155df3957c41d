/*
 * Redirects focus: when the watched component gains focus, the stored text sheet requests it
 * instead, and losing focus is ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.FocusLabel;

final class AccountFormFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.TextSheet panel;

    /**
     * The account form argument is not stored.
     */
    AccountFormFocusListener(AccountFormPanel accountForm, com.aldaria.j2me.ui.TextSheet panel) {
        this.panel = panel;
    }

    public final void onFocusGained(Component event) {
        this.panel.requestFocus();
    }

    public final void onFocusLost(Component event) {
    }
}
