/*
 * Builds a panel of selectable rows supplied by a TransactionMenu, grouped under header images,
 * plus a back button and a title label. Each constructor stores the kind and at most one data
 * object, creates listModel from them, fills the five button arrays through loadLists, then calls
 * buildLayout. buildLayout gives every row a pick action holding this panel and chooses which
 * sections to show from kind and from listModel's availability checks. The static accessors at the
 * end let other classes in the package read the panel's private state.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.ListItem;

public final class AccountListPanel extends BaseMenuPanel {
    private TextOption accountSource;
    /**
     * Set from the argument by the first two constructors and fixed by the others to 2, 14, 11,
     * 13, 5, 6 or 12; buildLayout reads it to decide which sections appear.
     */
    private int kind;
    private ImageButton backMenu;
    private byte sourceType;
    /**
     * Holds the loadLists sum only while the constructor runs; buildLayout overwrites it with the
     * number of rows actually placed.
     */
    private int itemCount;
    /**
     * Only the data field that matches the constructor used is set; the others stay null and
     * sourceType stays 0, and the static getters return them unchanged.
     */
    private TransactionRecord chargePinData;
    private TopUpData topUpData;
    private RecordEntry billData;
    private LoanRepaymentData loanData;
    private AccountData chequeData;
    private AccountModel chequeInquiry;
    private ProfileInfo transferData;
    private TransactionMenu listModel;
    private ListItem[] accountButtons;
    private ListItem[] depositButtons;
    private ListItem[] cardButtons;
    private ListItem[] transferButtons;
    private ListItem[] itemButtons;

    /**
     * Every constructor uses the same order: store kind and data, build listModel, then loadLists,
     * then buildLayout. buildLayout needs listModel and all five arrays set first, so that order
     * must stay.
     */
    public AccountListPanel(int width, int height, int kind) {
        // Every constructor passes this same fixed string to BaseMenuPanel.
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.kind = kind;
        this.listModel = new TransactionMenu(kind);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    /**
     * The boolean argument is never read; TransactionMenu always receives false from this
     * constructor.
     */
    public AccountListPanel(int width, int height, int kind, ProfileInfo transferData, byte sourceType, boolean flag) {
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.sourceType = sourceType;
        this.kind = kind;
        this.transferData = transferData;
        this.listModel = new TransactionMenu(kind, transferData, sourceType, false);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    /**
     * The kind argument is ignored here: kind is forced to 2, and the same value goes to
     * TransactionMenu with the bill data. The typed constructors below do the same with their own
     * fixed kinds.
     */
    public AccountListPanel(int width, int height, int kind, RecordEntry billData) {
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.kind = 2;
        this.billData = billData;
        this.listModel = new TransactionMenu(2, billData);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    public AccountListPanel(int width, int height, int kind, LoanRepaymentData loanData) {
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.kind = 14;
        this.loanData = loanData;
        this.listModel = new TransactionMenu(14, loanData);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    public AccountListPanel(int width, int height, int kind, TransactionRecord chargePinData) {
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.kind = 11;
        this.chargePinData = chargePinData;
        this.listModel = new TransactionMenu(11, chargePinData);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    public AccountListPanel(int width, int height, int kind, TopUpData topUpData) {
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.kind = 13;
        this.topUpData = topUpData;
        this.listModel = new TransactionMenu(13, topUpData);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    public AccountListPanel(int width, int height, int kind, AccountData chequeData) {
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.kind = 5;
        this.chequeData = chequeData;
        this.listModel = new TransactionMenu(5, chequeData);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    public AccountListPanel(int width, int height, int kind, AccountModel chequeInquiry) {
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.kind = 6;
        this.chequeInquiry = chequeInquiry;
        this.listModel = new TransactionMenu(6, chequeInquiry);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    public AccountListPanel(int width, int height, int kind, TextOption accountSource) {
        super(width, height, "\u0641\u0647\u0631\u0633\u062a \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0646\u0645\u0648\u0646\u0647 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.kind = 12;
        this.accountSource = accountSource;
        this.listModel = new TransactionMenu(12, accountSource);
        this.itemCount = this.loadLists();
        this.buildLayout();
    }

    public final int getItemButtonCount() {
        return this.itemButtons.length;
    }

    public final int getTransferButtonCount() {
        return this.transferButtons.length;
    }

    /**
     * After construction this can be lower than the loadLists sum, because hidden sections and
     * rows past the two-row caps are not counted.
     */
    public final int getItemCount() {
        return this.itemCount;
    }

    /**
     * Field names do not follow the builder names. accountButtons comes from buildJamItems,
     * cardButtons from buildQarzAlHasanehItems, depositButtons from buildShortTermDepositItems and transferButtons
     * from buildBankCardItems. Every builder must return a non-null array.
     */
    private int loadLists() {
        this.accountButtons = this.listModel.buildJamItems();
        this.cardButtons = this.listModel.buildQarzAlHasanehItems();
        this.depositButtons = this.listModel.buildShortTermDepositItems();
        this.transferButtons = this.listModel.buildBankCardItems();
        this.itemButtons = this.listModel.buildCentralCardItems();
        // itemButtons is not part of this sum, and the result is provisional because buildLayout
        // replaces it.
        return this.accountButtons.length + this.cardButtons.length + this.depositButtons.length + this.transferButtons.length;
    }

    private void buildLayout() {
        final AccountListPanel panel = this;
        panel.resize(panel.height, panel.width);

        int index;
        ListItem item;
        // Every row in every array gets its pick action, including rows that the layout below
        // hides or leaves out past a cap.
        for(index = 0; index < panel.accountButtons.length; ++index) {
            item = panel.accountButtons[index];
            item.setAction(new PickJamAccountAction(panel));
        }

        for(index = 0; index < panel.cardButtons.length; ++index) {
            item = panel.cardButtons[index];
            item.setAction(new PickQarzAlHasanehAccountAction(panel));
        }

        for(index = 0; index < panel.depositButtons.length; ++index) {
            item = panel.depositButtons[index];
            item.setAction(new PickDepositAccountAction(panel));
        }

        for(index = 0; index < panel.transferButtons.length; ++index) {
            item = panel.transferButtons[index];
            item.setAction(new PickBankCardAction(panel));
        }

        for(index = 0; index < panel.itemButtons.length; ++index) {
            item = panel.itemButtons[index];
            item.setAction(new PickCentralCardAction(panel));
        }

        panel.backMenu = new ImageButton(ResourceStrings.get(ResourceStrings.BACK_MENU_TITLE));
        panel.backMenu.setImage(2, ResourceStrings.get(ResourceStrings.BACK_MENU_ITEM_2));
        panel.backMenu.setImage(3, ResourceStrings.get(ResourceStrings.BACK_MENU_ITEM_3));
        panel.backMenu.setState(0);
        panel.backMenu.setAction(new AccountListBackAction(panel));
        AccountListPanel list = this;
        int added = 0;
        // Centres the header images in a width of 176 pixels: a 100-pixel header gives x = (176 -
        // 100) / 2 = 38. The same x is used for every section header.
        int headerX = (176 - ResourceStrings.get(ResourceStrings.ACCOUNTS_HEADER).getWidth()) / 2;
        // Rows stack down from y = 30, with 12 pixels per header and 20 per row. For kind 1 with
        // three account rows and three card rows, and cards available: account header at 30, rows
        // at 42, 62 and 82, card header at 102, rows at 114 and 134, leaving y = 154 and added =
        // 5.
        int y = 30;
        // Accounts appear for any kind outside 7 to 10 when at least one row exists, and every
        // account row is placed with no cap.
        if (list.accountButtons.length > 0 && list.kind != 7 && list.kind != 8 && list.kind != 9 && list.kind != 10) {
            list.add(new ImageLabel(ResourceStrings.get(ResourceStrings.ACCOUNTS_HEADER)), headerX, 30);
            y += 12;

            for(int i = 0; i < list.accountButtons.length; ++i) {
                list.add(list.accountButtons[i], 33, y);
                ++added;
                y += 20;
            }
        }

        // at most two card entries are shown
        if (list.listModel.hasQarzAlHasanehAccounts() && list.kind != 5 && list.kind != 6 && list.kind != 7 && list.kind != 8 && list.kind != 9 && list.kind != 10 && list.cardButtons.length > 0) {
            // The card section needs hasQarzAlHasanehAccounts, at least one card row, and a kind outside 5 to
            // 10.
            list.add(new ImageLabel(ResourceStrings.get(ResourceStrings.CARDS_HEADER)), headerX, y);
            y += 12;

            // The i < 2 test stops the section after two rows, however many card rows exist.
            for(int i = 0; i < list.cardButtons.length && i < 2; ++i) {
                list.add(list.cardButtons[i], 33, y);
                ++added;
                y += 20;
            }
        }

        // The deposit section follows the same rules, including the two-row cap, but needs
        // hasShortTermDeposits and uses DEBIT_HEADER as its header image.
        if (list.listModel.hasShortTermDeposits() && list.kind != 5 && list.kind != 6 && list.kind != 7 && list.kind != 8 && list.kind != 9 && list.kind != 10 && list.depositButtons.length > 0) {
            list.add(new ImageLabel(ResourceStrings.get(ResourceStrings.DEBIT_HEADER)), headerX, y);
            y += 12;

            for(int i = 0; i < list.depositButtons.length && i < 2; ++i) {
                list.add(list.depositButtons[i], 33, y);
                ++added;
                y += 20;
            }
        }

        // Item rows appear only for kinds 4 and 7 to 10. For kinds 7 to 10 this is the only
        // section shown. Its rows sit at x = 13 instead of 33, and there is no cap on them.
        if ((list.kind == 7 || list.kind == 8 || list.kind == 9 || list.kind == 4 || list.kind == 10) && list.itemButtons.length > 0) {
            list.add(new ImageLabel(ResourceStrings.get(ResourceStrings.ITEMS_HEADER)), headerX, y);
            y += 12;

            for(int i = 0; i < list.itemButtons.length; ++i) {
                list.add(list.itemButtons[i], 13, y);
                ++added;
                y += 20;
            }
        }

        // From here on, getItemCount reports only the rows that were added to the panel.
        list.itemCount = added;
        // The back button is centred the same way and sits directly below the last header or row
        // placed.
        list.add(list.backMenu, (176 - list.backMenu.getWidth()) / 2, y);
        // Focus starts on this title label, which carries the key listener, while the focus
        // listener is set on the panel. buildMenu runs last, after every component has been added.
        ImageLabel titleLabel = new ImageLabel(ResourceStrings.get(ResourceStrings.PANEL_TITLE));
        list.add(titleLabel, 0, 26);
        titleLabel.setKeyListener(new AccountListKeyListener(list, titleLabel));
        list.setFocusListener(new AccountListFocusListener(list, titleLabel));
        titleLabel.requestFocus();
        list.buildMenu();
    }

    /**
     * These package-private static accessors each return a private field as it is, so the data
     * getters return null for data that the constructor used did not set.
     */
    static TransactionMenu getListModel(AccountListPanel panel) {
        return panel.listModel;
    }

    static int getKind(AccountListPanel panel) {
        return panel.kind;
    }

    static AccountData getChequeData(AccountListPanel panel) {
        return panel.chequeData;
    }

    static AccountModel getChequeInquiry(AccountListPanel panel) {
        return panel.chequeInquiry;
    }

    static TextOption getAccountSource(AccountListPanel panel) {
        return panel.accountSource;
    }

    static RecordEntry getBillData(AccountListPanel panel) {
        return panel.billData;
    }

    static LoanRepaymentData getLoanData(AccountListPanel panel) {
        return panel.loanData;
    }

    static ProfileInfo getTransferData(AccountListPanel panel) {
        return panel.transferData;
    }

    static byte getSourceType(AccountListPanel panel) {
        return panel.sourceType;
    }

    static TransactionRecord getChargePinData(AccountListPanel panel) {
        return panel.chargePinData;
    }

    static TopUpData getTopUpData(AccountListPanel panel) {
        return panel.topUpData;
    }

    static ImageButton getBackMenu(AccountListPanel panel) {
        return panel.backMenu;
    }
}
