package unnamed;

import com.aldaria.j2me.ui.CommandBar;
import com.aldaria.j2me.ui.Component;

/**
 * Keys on the command bar run the menu buttons top to bottom: '1' bill payment, '2' loan
 * repayment, '0' back. The bar is the action source; other keys do nothing.
 */
final class InstallmentMenuKeyListener implements KeyListener {
    private final CommandBar bar;
    private final InstallmentPanel panel;

    InstallmentMenuKeyListener(InstallmentPanel panel, CommandBar bar) {
        this.panel = panel;
        this.bar = bar;
    }

    public final void onKeyPressed(Component source, int keyCode) {
        if (keyCode == 49) {
            InstallmentPanel.getBillMenu(this.panel).getActionListener().onAction(this.bar);
        } else if (keyCode == 50) {
            InstallmentPanel.getRepaymentMenu(this.panel).getActionListener().onAction(this.bar);
        } else if (keyCode == 48) {
            InstallmentPanel.getBackMenu(this.panel).getActionListener().onAction(this.bar);
        }
    }

    public final void onCharTyped(Component source, int keyCode, char keyChar) {
    }
}
