package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Builds a new cheque selection screen on every selection, sized to the owner's dimensions.
 */
final class OpenDuPanelAction implements ActionCallback {
    private final CardStatusScreen owner;

    OpenDuPanelAction(CardStatusScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object item) {
        MobileBanking.getInstance().showPanel(new InboxScreen(this.owner.width, this.owner.height));
    }
}
