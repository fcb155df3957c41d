/*
 * Button action that opens a KeyChangeScreen sized from the owning settings screen's width and
 * height fields when it fires.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenKeyChangeAction implements ActionCallback {

    private final SettingsScreen owner;

    OpenKeyChangeAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new KeyChangeScreen(this.owner.width, this.owner.height));
    }
}
