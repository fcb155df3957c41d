/*
 * Turns digit key presses on the transaction menu into the same actions its four buttons run. It
 * keeps the owning panel, to reach the buttons through static accessors, and the title label,
 * which it passes as the action source so that a shortcut acts just like selecting the button.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.FocusLabel;

final class TransactionMenuKeyListener implements KeyListener {
    private final com.aldaria.j2me.ui.Label panel;
    private final TransactionMenuPanel owner;

    TransactionMenuKeyListener(TransactionMenuPanel owner, com.aldaria.j2me.ui.Label panel) {
        this.owner = owner;
        this.panel = panel;
    }

    /**
     * Shortcuts '1', '2' and '3' open the account, cheque and card panels, '0' opens settings;
     * other keys do nothing.
     */
    public final void onKeyPressed(Component event, int key) {
        // 49 is the character code of '1'; 50, 51 and 48 below are '2', '3' and '0'.
        if (key == 49) {
            TransactionMenuPanel.getAccountButton(owner).getActionListener().run(this.panel);
        } else if (key == 50) {
            TransactionMenuPanel.getChequeButton(owner).getActionListener().run(this.panel);
        } else if (key == 51) {
            TransactionMenuPanel.getCardButton(owner).getActionListener().run(this.panel);
        } else if (key == 48) {
            TransactionMenuPanel.getSettingsButton(owner).getActionListener().run(this.panel);
        }
    }

    public final void onCharTyped(Component event, int key, char ch) {
    }
}
