package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class ShowChequeSelectionAction implements ActionCallback {
    private final TransferReceiptScreen panel;

    ShowChequeSelectionAction(final TransferReceiptScreen panel) {
        this.panel = panel;
    }

    public final void onSelected(final Object source) {
        // Every selection builds a fresh ChequeSelectionScreen with this panel's current width and
        // height.
        MobileBanking.getInstance().showPanel(new ChequeSelectionScreen(
            this.panel.width,
            this.panel.height));
    }
}
