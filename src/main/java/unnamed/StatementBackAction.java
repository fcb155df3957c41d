/*
 * Leaves the statement screen for a new InboxScreen of the same width and height; the event source
 * is not read.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class StatementBackAction implements ActionListener {
    private final StatementScreen owner;

    StatementBackAction(StatementScreen statementScreen) {
        this.owner = statementScreen;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InboxScreen(this.owner.width, this.owner.height));
    }
}
