package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.Ticker;

/**
 * Keys on the purchase ticker: '1' runs the buy button's action, '0' the back button's, with the
 * ticker as source. Other keys and typed characters do nothing.
 */
final class ChargePinPurchaseKeyListener implements KeyListener {
    private final Ticker sheet;
    private final ChargePinPurchasePanel panel;

    ChargePinPurchaseKeyListener(ChargePinPurchasePanel panel, Ticker sheet) {
        this.panel = panel;
        this.sheet = sheet;
    }

    public final void onKeyPressed(Component source, int keyCode) {
        if (keyCode == 49) {
            ChargePinPurchasePanel.getInfoMenu(this.panel).getActionListener().onAction(this.sheet);
        } else if (keyCode == 48) {
            ChargePinPurchasePanel.getBackMenu(this.panel).getActionListener().onAction(this.sheet);
        }
    }

    public final void onCharTyped(Component source, int keyCode, char keyChar) {
    }
}
