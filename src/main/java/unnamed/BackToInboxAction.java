package unnamed;

import com.aldaria.j2me.client.MobileBanking;

final class BackToInboxAction implements ActionCallback {
    private final BaseMenuPanel panel;

    BackToInboxAction(final BaseMenuPanel panel) {
        this.panel = panel;
    }

    public final void onAction(final Object source) {
        // Every selection builds a fresh InboxScreen with this panel's current width and
        // height.
        MobileBanking.getInstance().showPanel(new InboxScreen(
            this.panel.width,
            this.panel.height));
    }
}
