/*
 * Button action that opens a ChangePasswordScreen sized from the owning settings screen's width
 * and height fields when it fires.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenChangePasswordAction implements ActionCallback {

    private final SettingsScreen owner;

    OpenChangePasswordAction(SettingsScreen owner) {
        this.owner = owner;
    }

    public void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new ChangePasswordScreen(this.owner.width, this.owner.height));
    }
}
