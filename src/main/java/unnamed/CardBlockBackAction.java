package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Leaves the card block screen for the cheques and cards menu.
 */
final class CardBlockBackAction implements ActionListener {
    private final CardBlockPanel panel;

    CardBlockBackAction(CardBlockPanel panel) {
        this.panel = panel;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new TransactionMenuPanel(this.panel.width, this.panel.height));
    }
}
