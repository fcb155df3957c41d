/*
 * Opens the inbox only when logged in: it builds a TransactionList at the owner's size, takes its
 * items, and shows a new InboxScreen built from both. Otherwise it does nothing.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;
import com.aldaria.j2me.ui.MenuItem;

final class OpenInboxAction implements ActionCallback {
    private final BaseMenuPanel owner;

    OpenInboxAction(BaseMenuPanel owner) {
        this.owner = owner;
    }

    public final void onAction(Object source) {
        if (MobileBanking.loggedin) {
            TransactionList transactionList;
            MenuItem[] items = (transactionList = new TransactionList(owner.width, owner.height)).getItems();
            MobileBanking.getInstance().showPanel(new InboxScreen(owner.width, owner.height, transactionList, items));
        }
    }
}
