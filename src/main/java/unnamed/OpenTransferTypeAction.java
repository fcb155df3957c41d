/*
 * Callback that replaces the current panel with a new TransferTypeScreen, sized from the
 * AccountFormPanel it was made for. The source argument is ignored.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenTransferTypeAction implements ActionCallback {

    private final AccountFormPanel screen;

    OpenTransferTypeAction(AccountFormPanel screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new TransferTypeScreen(this.screen.width, this.screen.height));
    }
}
