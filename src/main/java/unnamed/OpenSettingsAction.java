/*
 * On selection, shows a newly built settings screen sized to the main menu screen's width and
 * height; each selection builds another instance.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenSettingsAction implements ActionCallback {
    private final MainMenuScreen owner;

    OpenSettingsAction(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new SettingsScreen(this.owner.width, this.owner.height));
    }
}
