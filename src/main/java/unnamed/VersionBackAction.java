/*
 * On selection, builds a new settings screen with the version screen's width and height and shows
 * it.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class VersionBackAction implements ActionCallback {
    private final VersionScreen owner;

    VersionBackAction(VersionScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new SettingsScreen(this.owner.width, this.owner.height));
    }
}
