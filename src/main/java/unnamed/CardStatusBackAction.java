package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Builds a new inbox screen on every selection, sized to the owner's dimensions.
 */
final class CardStatusBackAction implements ActionCallback {
    private final CardStatusScreen owner;

    CardStatusBackAction(CardStatusScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InboxScreen(this.owner.width, this.owner.height));
    }
}
