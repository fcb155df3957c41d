/*
 * Builds a read-only receipt screen from one TransactionData plus a received date and time,
 * turning each value into a non-focusable label or text item at a fixed pixel position. The
 * constructor does everything in order: create and fill the components, size them, build the back
 * menu, add them all, then add a back button wired to key and focus listeners and call buildMenu.
 * The prefixes and the status text depend on the transaction's kind, mode and flags, and the
 * static getBackMenu lets the listener classes reach the private menu.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.Label;
import com.aldaria.j2me.ui.Menu;
import com.aldaria.j2me.ui.TextItem;

public final class ReceiptPanel extends BaseMenuPanel {
    private Menu backMenu;
    /**
     * Kept from the constructor arguments; the panel reads them only while building its
     * components.
     */
    private TransactionData transaction;
    private String date;
    private String time;
    private Label nameLabel;
    private Label kindLabel;
    private Label statusLabel;
    private TextItem branchItem;
    private TextItem accountItem;
    private TextItem amountItem;
    private TextItem dateItem;
    private TextItem bankItem;
    private TextItem tagItem;
    private TextItem receivedItem;
    private TextItem serialItem;

    public ReceiptPanel(int width, int height, TransactionData transaction, String date, String time) {
        super(width, height, "رسيد حواله الكترونيكي در اين صفحه قابل مشاهده مي باشد. مقدار تاريخ و ساعت زمان گردش را نمايش ميدهد.");
        this.transaction = transaction;
        this.date = date;
        this.time = time;
        this.receivedItem = new TextItem(0);
        this.receivedItem.setFocusable(false);
        // The date and time the reply was received are joined with ";-;" between them. serialItem below
        // uses the same separator for the transaction date and time.
        this.receivedItem.setText(this.date + ";-;" + this.time);
        this.branchItem = new TextItem(0);
        this.branchItem.setFocusable(false);
        // kinds 3 and 5 are shown with the 610433 prefix
        if (this.transaction.getKind() == 3 || this.transaction.getKind() == 5) {
            this.branchItem.setText("610433" + this.transaction.getBranchName());
        } else {
            this.branchItem.setText(this.transaction.getBranchName());
        }

        this.kindLabel = new Label();
        this.kindLabel.setFocusable(false);
        this.kindLabel.setText(CardUtils.getPaymentTypeName(this.transaction.getKind()), 0);
        this.accountItem = new TextItem(0);
        this.accountItem.setFocusable(false);
        // The account prefix applies only when flags is 0 and mode is 3 or 5; for example flags 0,
        // mode 5 and account 1234 give 6104331234, while flags 1 with the same mode shows 1234
        // unchanged.
        if (this.transaction.getFlags() == 0) {
            if (this.transaction.getMode() == 3) {
                this.accountItem.setText("610433" + this.transaction.getAccountNumber());
            } else if (this.transaction.getMode() == 5) {
                this.accountItem.setText("610433" + this.transaction.getAccountNumber());
            } else {
                this.accountItem.setText(this.transaction.getAccountNumber());
            }
        } else {
            this.accountItem.setText(this.transaction.getAccountNumber());
        }

        this.statusLabel = new Label();
        this.statusLabel.setFocusable(false);
        // Flags choose the status text: 1 gives the bank name found from the account number, 0 or
        // any other non-negative value gives the payment type name for mode, and a negative value
        // gives a dash placeholder. The two ifs after the else never both fire, since a value is
        // either non-negative or negative.
        if (this.transaction.getFlags() == 1) {
            this.statusLabel.setText(CardUtils.getBankName(this.transaction.getAccountNumber()), 0);
        } else {
            if (this.transaction.getFlags() >= 0) {
                this.statusLabel.setText(CardUtils.getPaymentTypeName(this.transaction.getMode()), 0);
            }

            if (this.transaction.getFlags() < 0) {
                this.statusLabel.setText("------", 0);
            }
        }

        this.nameLabel = new Label();
        this.nameLabel.setText("به نام  " + this.transaction.getCustomerName(), 0);
        this.amountItem = new TextItem(0, false, 15);
        this.amountItem.setNumeric(true);
        this.amountItem.setText(this.transaction.getAmount());
        this.dateItem = new TextItem(0, false, 15);
        // Despite the field's name, this item shows the reference number; the transaction date and
        // time go into serialItem below.
        this.dateItem.setText(this.transaction.getReferenceNo());
        this.bankItem = new TextItem(0, false, 17);
        this.bankItem.setText(this.transaction.getBankName());
        this.tagItem = new TextItem(0, false, 10);
        this.tagItem.setNumeric(true);
        this.tagItem.setText(this.transaction.getTag());
        this.serialItem = new TextItem(0);
        this.serialItem.setText(this.transaction.getDate() + ";-;" + this.transaction.getTime());
        // With these calls none of the receipt fields can take focus, which leaves the back button
        // added below as the component that is given focus.
        this.amountItem.setFocusable(false);
        this.nameLabel.setFocusable(false);
        this.bankItem.setFocusable(false);
        this.tagItem.setFocusable(false);
        this.dateItem.setFocusable(false);
        this.accountItem.setFocusable(false);
        this.branchItem.setFocusable(false);
        this.serialItem.setFocusable(false);
        // Text items get a height of 7 and labels a height of 10, each keeping its own current
        // width.
        this.amountItem.setSize(this.amountItem.getWidth(), 7);
        this.dateItem.setSize(this.dateItem.getWidth(), 7);
        this.nameLabel.setSize(this.nameLabel.getWidth(), 10);
        this.receivedItem.setSize(this.receivedItem.getWidth(), 7);
        // When the bank name is empty the item is given a fixed width of 94 instead of its own
        // width; the tag item below follows the same rule.
        if (!this.bankItem.getText().equals("")) {
            this.bankItem.setSize(this.bankItem.getWidth(), 7);
        } else {
            this.bankItem.setSize(94, 7);
        }

        if (!this.tagItem.getText().equals("")) {
            this.tagItem.setSize(this.tagItem.getWidth(), 7);
        } else {
            this.tagItem.setSize(94, 7);
        }

        this.accountItem.setSize(this.accountItem.getWidth(), 7);
        this.branchItem.setSize(this.branchItem.getWidth(), 7);
        this.serialItem.setSize(this.serialItem.getWidth(), 7);
        this.kindLabel.setSize(this.kindLabel.getWidth(), 10);
        this.statusLabel.setSize(this.statusLabel.getWidth(), 10);
        // The back menu fills slots 2 and 3 from resource strings, starts in state 0, and gets
        // TransferReceiptBackAction as its action listener.
        this.backMenu = new Menu(ResourceStrings.get(ResourceStrings.RECEIPT_MENU_TITLE));
        this.backMenu.setItem(2, ResourceStrings.get(ResourceStrings.RECEIPT_MENU_ITEM_2));
        this.backMenu.setItem(3, ResourceStrings.get(ResourceStrings.RECEIPT_MENU_ITEM_3));
        this.backMenu.setState(0);
        this.backMenu.setActionListener(new TransferReceiptBackAction(this));
        this.setSize(this.height, this.width);
        // Labels are centred in a 72-pixel band starting at x 24: a label 40 wide goes to 24 + (72
        // - 40) / 2 = 40. Text items sit at x 9, and the rows step down the panel from y 44 to the
        // menu at y 183.
        this.add(this.kindLabel, 24 + (72 - this.kindLabel.getWidth()) / 2, 44);
        this.add(this.branchItem, 9, 57);
        this.add(this.bankItem, 9, 69);
        this.add(this.statusLabel, 24 + (72 - this.statusLabel.getWidth()) / 2, 80);
        this.add(this.accountItem, 9, 93);
        // The name label is right-aligned to x 165, so a width of 60 places it at 105.
        this.add(this.nameLabel, 165 - this.nameLabel.getWidth(), 104);
        this.add(this.amountItem, 9, 118);
        this.add(this.dateItem, 9, 130);
        this.add(this.tagItem, 9, 142);
        this.add(this.serialItem, 9, 154);
        this.add(this.receivedItem, 9, 167);
        this.add(this.backMenu, 57, 183);
        Button button;
        // The key handler and the focus listener are both bound to this panel and this button. The
        // button gets the focus before buildMenu is called.
        this.add((button = new Button(ResourceStrings.get(ResourceStrings.BACK))), 5, 29);
        button.setKeyListener(new TransferReceiptKeyListener(this, button));
        this.setFocusListener(new TransferReceiptFocusListener(this, button));
        button.requestFocus();
        this.buildMenu();
    }

    /**
     * Static accessor that gives other classes in the package this panel's private back menu.
     */
    static Menu getBackMenu(ReceiptPanel panel) {
        return panel.backMenu;
    }
}
