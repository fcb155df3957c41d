/*
 * Shows a new main menu screen sized like the owning panel, whatever the action source.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenMainMenuAction implements ActionCallback {
    private final BaseMenuPanel owner;

    OpenMainMenuAction(BaseMenuPanel owner) {
        this.owner = owner;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new MainMenuScreen(owner.width, owner.height));
    }
}
