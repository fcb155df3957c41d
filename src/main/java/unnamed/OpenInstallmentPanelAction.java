/*
 * On selection, shows a newly built installment panel sized to the main menu screen's width and
 * height; each selection builds another instance.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class OpenInstallmentPanelAction implements ActionCallback {
    private final MainMenuScreen owner;

    OpenInstallmentPanelAction(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InstallmentPanel(this.owner.width, this.owner.height));
    }
}
