package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Ticker;

/**
 * Whenever the purchase panel gains focus, focus goes back to its ticker.
 */
final class ChargePinPurchaseFocusListener implements FocusListener {
    private final Ticker sheet;

    ChargePinPurchaseFocusListener(ChargePinPurchasePanel panel, Ticker sheet) {
        this.sheet = sheet;
    }

    public final void onFocusGained(Component source) {
        this.sheet.requestFocus();
    }

    public final void onFocusLost(Component source) {
    }
}
