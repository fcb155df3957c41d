package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenMainMenuAction implements ActionCallback {

    private final SettingsScreen owner;

    OpenMainMenuAction(SettingsScreen owner) {
        this.owner = owner;
    }

    /**
     * Replaces the settings screen with a new main menu of the same size.
     */
    public void onSelect(Object origin) {
        int width = this.owner.width;
        MobileBanking.getInstance().showPanel(new MainMenuScreen(width, this.owner.height));
    }
}
