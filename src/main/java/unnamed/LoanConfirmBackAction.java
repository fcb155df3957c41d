/*
 * On selection, builds a new main menu screen with the transfer confirm screen's width and height,
 * on every call, and shows it.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class LoanConfirmBackAction implements ActionCallback {
    private final TransferConfirmScreen owner;

    LoanConfirmBackAction(TransferConfirmScreen owner) {
    this.owner = owner;
}

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new MainMenuScreen(this.owner.width, this.owner.height));
    }
}
