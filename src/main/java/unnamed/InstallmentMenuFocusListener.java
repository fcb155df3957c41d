package unnamed;

import com.aldaria.j2me.ui.CommandBar;
import com.aldaria.j2me.ui.Component;

/**
 * Whenever the installment panel gains focus, focus goes back to its command bar.
 */
final class InstallmentMenuFocusListener implements FocusListener {
    private final CommandBar bar;

    InstallmentMenuFocusListener(InstallmentPanel panel, CommandBar bar) {
        this.bar = bar;
    }

    public final void onFocusGained(Component source) {
        this.bar.requestFocus();
    }

    public final void onFocusLost(Component source) {
    }
}
