package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class LastPurchasesBackAction implements ActionCallback {

    private final LastPurchasesScreen owner;

    LastPurchasesBackAction(final LastPurchasesScreen cardListScreen) {
        owner = cardListScreen;
    }

    /**
     * source is ignored, and every action opens a new InboxScreen sized from the owner.
     */
    public void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InboxScreen(owner.width, owner.height));
    }
}
