/*
 * On selection, shows a newly built transfer type screen sized to the main menu screen's width and
 * height; each selection builds another instance.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenTransferTypeScreenAction implements ActionCallback {
    private final MainMenuScreen owner;

    OpenTransferTypeScreenAction(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new TransferTypeScreen(this.owner.width, this.owner.height));
    }
}
