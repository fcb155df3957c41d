package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.FocusLabel;
import com.aldaria.j2me.ui.ImageButton;

/**
 * Message inbox: the 20 items of a TransactionList in a grid of five columns, and a back button.
 * Keys 1 to 9 open the first nine messages and 0 goes back to the main menu.
 */
public final class InboxScreen extends BaseMenuPanel {

    private ImageButton menu;
    private TransactionList transactionList;
    private Button[] items;

    /**
     * Builds its own list from the stored inbox slots.
     */
    public InboxScreen(int width, int height) {
        this(width, height, new TransactionList(width, height), null);
    }

    /**
     * items are the list's items; null takes them from the list.
     */
    public InboxScreen(int width, int height, TransactionList transactionList, Button[] items) {
        super(width, height, "\u067e\u064a\u0627\u0645 \u0647\u0627\u064a \u062f\u0631\u064a\u0627\u0641\u062a\u064a \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f. \u0628\u0631\u0627\u064a \u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0631 \u067e\u064a\u0627\u0645 \u0622\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u064a\u064a\u062f.");
        this.transactionList = transactionList;
        if (items != null) {
            this.items = items;
        } else {
            this.items = transactionList.getItems();
        }
        this.menu = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_BUTTON));
        this.menu.setStateImage(2, ResourceStrings.getImage(ResourceStrings.BACK_BUTTON_FOCUSED));
        this.menu.setStateImage(3, ResourceStrings.getImage(ResourceStrings.BACK_BUTTON_PRESSED));
        this.menu.setState(0);
        this.menu.setAction(new OpenMainMenuAction(this));
        setSize(this.height, this.width);
        for (int index = 0; index < this.items.length; index++) {
            this.items[index].setAction(new OpenInboxMessageAction(this));
            // Five items per row, 32 pixels apart, rows 30 pixels apart from y 50.
            add(this.items[index], 10 + (index % 5) * 32, 50 + (index / 5) * 30);
        }
        add(this.menu, 58, 180);
        FocusLabel label = new FocusLabel(ResourceStrings.getString(ResourceStrings.INBOX_TITLE));
        add(label, 5, 29);
        label.setKeyListener(new InboxKeyListener(this, label));
        setFocusListener(new InboxFocusListener(this, label));
        label.requestFocus();
        buildMenu();
    }

    /**
     * Static accessors for the action and listener classes built with this screen. The opener and
     * the selection target are both the screen's TransactionList.
     */
    static ImageButton getMenu(InboxScreen screen) {
        return screen.menu;
    }

    static Button[] getItems(InboxScreen screen) {
        return screen.items;
    }

    static TransactionList getOpener(InboxScreen screen) {
        return screen.transactionList;
    }

    static TransactionList getSelectionTarget(InboxScreen screen) {
        return screen.transactionList;
    }
}
