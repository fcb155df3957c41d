/*
 * Each action builds a new SettingsScreen the same size as the key change screen and ignores the
 * event source.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Leaves the key change screen for the settings.
 */
final class KeyChangeBackAction implements ActionListener {
    private final KeyChangeScreen screen;

    KeyChangeBackAction(KeyChangeScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new SettingsScreen(this.screen.width, this.screen.height));
    }
}
