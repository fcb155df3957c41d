/*
 * Button action that opens a VersionScreen sized from the owning settings screen's width and
 * height fields when it fires.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenVersionAction implements ActionCallback {

    private final SettingsScreen owner;

    OpenVersionAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new VersionScreen(this.owner.width, this.owner.height));
    }
}
