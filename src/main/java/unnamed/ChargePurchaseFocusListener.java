package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.FocusLabel;

/**
 * The online top-up panel's focus listener (set through setFocusListener): when the panel gains focus,
 * focus goes back to its label.
 */
final class ChargePurchaseFocusListener implements FocusListener {
    private final FocusLabel screen;

    ChargePurchaseFocusListener(ChargePurchasePanel panel, FocusLabel screen) {
        this.screen = screen;
    }

    public final void onFocusGained(Component source) {
        this.screen.requestFocus();
    }

    public final void onFocusLost(Component source) {
    }
}
