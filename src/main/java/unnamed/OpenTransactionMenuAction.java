/*
 * On selection, shows a newly built transaction menu panel sized to the main menu screen's width
 * and height; each selection builds another instance.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenTransactionMenuAction implements ActionCallback {
    private final MainMenuScreen owner;

    OpenTransactionMenuAction(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new TransactionMenuPanel(this.owner.width, this.owner.height));
    }
}
