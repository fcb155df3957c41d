package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Opens a new transaction menu panel sized to the owner's current dimensions on each selection.
 */
final class OpenIuPanelAction implements ActionCallback {
    private final MainMenuScreen owner;

    OpenIuPanelAction(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object item) {
        MobileBanking.getInstance().showPanel(new TransactionMenuPanel(this.owner.width, this.owner.height));
    }
}
