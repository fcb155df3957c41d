package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Builds a new main menu screen each time instead of returning to an existing one.
 */
final class OpenHsPanelAction2 implements ActionCallback {
    private final TransferConfirmScreen owner;

    OpenHsPanelAction2(TransferConfirmScreen owner) {
    this.owner = owner;
}

    @Override
    public final void onAction(Object item) {
        MobileBanking.getInstance().showPanel(new MainMenuScreen(this.owner.width, this.owner.height));
    }
}
