package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenKeyChangeAction implements ActionCallback {

    private final SettingsScreen owner;

    OpenKeyChangeAction(SettingsScreen owner) {
        this.owner = owner;
    }

    /**
     * Opens a new key-change screen using the settings screen's current width and height.
     */
    public void onAction(Object source) {
        int width = this.owner.width;
        MobileBanking.getInstance().showPanel(new KeyChangeScreen(width, this.owner.height));
    }
}
