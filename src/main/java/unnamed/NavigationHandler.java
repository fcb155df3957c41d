/*
 * Turns a menu option number into a newly built panel and hands it to
 * MobileBanking.getInstance().showPanel, so each call replaces the visible screen with a fresh
 * instance. Options 0 and 1 first check whether the account list has any items, and fall back to a
 * message panel that leads on to the main menu. Option numbers with no case, such as 6 to 10, 15
 * or anything above 18, show nothing and leave the current panel in place.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;
import com.aldaria.j2me.ui.MenuItem;

/**
 * Maps a numeric menu option to the panel to show, passing the width and height on to every
 * panel it creates.
 */
public final class NavigationHandler {
    /**
     * Neither size is changed after construction, so a handler always builds panels for the screen
     * size it was created with.
     */
    private int width;
    private int height;

    public NavigationHandler(int width, int height) {
        this.height = height;
        this.width = width;
    }

    public final void navigate(int option) {
        // Shared by cases 0 and 1; the list's third constructor argument is the option itself, 0
        // or 1.
        AccountListPanel accountList;
        switch (option) {
            case 0:
                // An empty list (item count 0) is not shown; the fixed message panel is shown
                // instead, with a new MainMenuScreen passed as the panel to continue to.
                if ((accountList = new AccountListPanel(this.width, this.height, 0)).getItemCount() > 0) {
                    MobileBanking.getInstance().showPanel(accountList);
                } else {
                    MobileBanking.getInstance().showPanel(new ResultPanel(this.width, this.height, "اطلاعات حسابها موجود نیست.با مراجعه به قسمت تنظیمات بروزرسانی حسابها را انجام دهید.", new MainMenuScreen(this.width, this.height)));
                }
                break;
            case 1:
                if ((accountList = new AccountListPanel(this.width, this.height, 1)).getItemCount() > 0) {
                    MobileBanking.getInstance().showPanel(accountList);
                } else {
                    MobileBanking.getInstance().showPanel(new ResultPanel(this.width, this.height, "اطلاعات حسابها موجود نیست.با مراجعه به قسمت تنظیمات بروزرسانی حسابها را انجام دهید.", new MainMenuScreen(this.width, this.height)));
                }
                break;
            case 2:
                MobileBanking.getInstance().showPanel(new BillPaymentScreen(this.width, this.height, null));
                break;
            case 3:
                // Options 3, 12 and 13 all open AccountFormPanel and differ only in the byte
                // argument, 0, 1 and 2 respectively.
                MobileBanking.getInstance().showPanel(new AccountFormPanel(this.width, this.height, null, (byte) 0, false, false));
                break;
            case 4:
                MobileBanking.getInstance().showPanel(new ChequeRegistrationPanel(this.width, this.height, null));
                break;
            case 5:
                // The transaction list is built first so that its menu items can be handed to
                // InboxScreen together with the list.
                TransactionList transactionList = new TransactionList(this.width, this.height);
                MenuItem[] items = transactionList.getItems();
                MobileBanking.getInstance().showPanel(new InboxScreen(this.width, this.height, transactionList, items));
                break;
            case 11:
                MobileBanking.getInstance().showPanel(new ChequeStatusPanel(this.width, this.height, null));
                break;
            case 12:
                MobileBanking.getInstance().showPanel(new AccountFormPanel(this.width, this.height, null, (byte) 1, false, false));
                break;
            case 13:
                MobileBanking.getInstance().showPanel(new AccountFormPanel(this.width, this.height, null, (byte) 2, false, false));
                break;
            case 14:
                MobileBanking.getInstance().showPanel(new ChargePinPurchasePanel(this.width, this.height, null));
                break;
            case 16:
                MobileBanking.getInstance().showPanel(new AccountNumberRequestScreen(this.width, this.height, null));
                break;
            case 17:
                MobileBanking.getInstance().showPanel(new LoanRepaymentPanel(this.width, this.height, null));
                break;
            case 18:
                MobileBanking.getInstance().showPanel(new ChargePurchasePanel(this.width, this.height, null));
                break;
        }

    }
}
