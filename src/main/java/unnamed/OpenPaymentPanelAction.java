/*
 * On selection, shows a newly built payment panel sized to the main menu screen's width and
 * height; each selection builds another instance.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenPaymentPanelAction implements ActionCallback {
    private final MainMenuScreen owner;

    OpenPaymentPanelAction(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new PaymentPanel(this.owner.width, this.owner.height));
    }
}
