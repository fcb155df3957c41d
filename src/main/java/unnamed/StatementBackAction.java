package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class StatementBackAction implements ActionListener {
    private final StatementScreen controller;

    StatementBackAction(StatementScreen statementScreen) {
        this.controller = statementScreen;
    }

    public final void onAction(Object source) {
        MobileBanking.getInstance().showPanel(new InboxScreen(this.controller.width, this.controller.height));
    }
}
