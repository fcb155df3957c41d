package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageItem;
import com.aldaria.j2me.ui.TextItem;
import com.aldaria.j2me.ui.TextLabel;

/**
 * Receipt screen that shows a transaction's fields at fixed positions, along with a status text
 * taken from its direction code.
 */
public final class ChequeStatusReceiptScreen extends BaseMenuPanel {
    private ImageButton menu;

    private TransactionData card;
    private String date;
    private String time;

    private TextItem cardNumberValue;
    private TextItem expiryValue;
    private TextItem validFromValue;
    private TextItem issuerValue;
    private TextItem bankValue;
    private TextItem ownerNameValue;
    private TextItem receivedValue;
    private TextItem statusValue;
    private TextLabel statusLabel;

    public ChequeStatusReceiptScreen(int panelWidth, int panelHeight, TransactionData card, String date, String time) {
        super(panelWidth, panelHeight, "\u0631\u0633\u064a\u062f \u0686\u0643 \u062a\u0627\u064a\u064a\u062f \u0634\u062f\u0647 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f.");

        this.card = card;
        this.date = date;
        this.time = time;

        // Direction codes 1–9 each map to a fixed text. Any other value leaves the status empty.
        String statusMessage = "";
        switch (card.getDirection()) {
            case 1:
                statusMessage = "\u067e\u0627\u0633 \u0646\u0634\u062f\u0647";
                break;
            case 2:
                statusMessage = "\u067e\u0627\u0633 \u0634\u062f\u0647";
                break;
            case 3:
                statusMessage = "\u0645\u0633\u062f\u0648\u062f\u064a";
                break;
            case 4:
                statusMessage = "\u0628\u0631\u06af\u0634\u062a\u064a";
                break;
            case 5:
                statusMessage = "\u0627\u0628\u0637\u0627\u0644\u064a";
                break;
            case 6:
                statusMessage = "\u0642\u0633\u0645\u062a\u064a \u0628\u0631\u06af\u0634\u062a\u064a";
                break;
            case 7:
                statusMessage = "\u067e\u0627\u0633 \u0634\u062f\u0647 \u0628\u0631\u06af\u0634\u062a\u064a";
                break;
            case 8:
                statusMessage = "\u067e\u0627\u0633 \u0634\u062f\u0647 \u0642\u0633\u0645\u062a\u064a \u0628\u0631\u06af\u0634\u062a\u064a";
                break;
            case 9:
                statusMessage = "\u0627\u0635\u0644\u0627\u062d \u0628\u0631\u062f\u0627\u0634\u062a \u0634\u062f\u0647";
                break;
            default:
                break;
        }

        statusLabel = new TextLabel();
        statusLabel.setText(statusMessage, 0);
        statusLabel.setSize(statusLabel.getWidth(), 10);

        // The date and time of receipt are joined with ";-;", as in CardStatusScreen.
        receivedValue = new TextItem(0);
        receivedValue.setFocusable(false);
        receivedValue.setText(date + ";-;" + time);

        cardNumberValue = new TextItem(0);
        cardNumberValue.setFocusable(false);
        cardNumberValue.setText(card.getBranchName());


        // The status and owner-name items are the only ones with wrapping turned on.
        statusValue = new TextItem(0, false, 15);
        statusValue.setFocusable(false);
        statusValue.setWrapped(true);
        statusValue.setText(card.getAmount());

        ownerNameValue = new TextItem(0, false, 15);
        ownerNameValue.setFocusable(false);
        ownerNameValue.setWrapped(true);
        ownerNameValue.setText(card.getToAccount());

        // Format description as a number
        expiryValue = new TextItem(0, false, 15);
        expiryValue.setFocusable(false);
        // Removes leading zeros, so "000123" is shown as "123". A description that is empty or
        // non-numeric throws NumberFormatException out of the constructor. The number must also
        // fit in a long.
        expiryValue.setText(Long.parseLong(card.getDescription()) + "");

        // Insert a slash after the first six characters of the note
        validFromValue = new TextItem(0, false, 15);
        validFromValue.setFocusable(false);
        // For example, "12345678" becomes "123456/78". A note shorter than six characters throws
        // StringIndexOutOfBoundsException.
        validFromValue.setText(card.getNote().substring(0, 6) + "/" + card.getNote().substring(6));

        issuerValue = new TextItem(0);
        issuerValue.setFocusable(false);
        issuerValue.setText(card.getSerial());

        bankValue = new TextItem(0);
        bankValue.setFocusable(false);
        bankValue.setText(card.getFromAccount());

        expiryValue.setFocusable(false);
        statusValue.setFocusable(false);
        statusLabel.setFocusable(false);
        validFromValue.setFocusable(false);
        issuerValue.setFocusable(false);
        cardNumberValue.setFocusable(false);
        bankValue.setFocusable(false);
        ownerNameValue.setFocusable(false);

        // All items get a height of 7 pixels, and their widths stay as they were.
        expiryValue.setSize(expiryValue.getWidth(), 0x07);
        statusValue.setSize(statusValue.getWidth(), 0x07);
        validFromValue.setSize(validFromValue.getWidth(), 0x07);
        ownerNameValue.setSize(ownerNameValue.getWidth(), 0x07);
        issuerValue.setSize(issuerValue.getWidth(), 0x07);
        receivedValue.setSize(receivedValue.getWidth(), 0x07);
        bankValue.setSize(bankValue.getWidth(), 0x07);
        cardNumberValue.setSize(cardNumberValue.getWidth(), 0x07);

        menu = new ImageButton(Resources.getImage(Resources.BACK_BUTTON));
        menu.setStateImage(2, Resources.getImage(Resources.BACK_BUTTON_FOCUSED));
        menu.setStateImage(3, Resources.getImage(Resources.BACK_BUTTON_PRESSED));
        menu.setState(0);
        menu.setAction(new PanelOpenAction(this));

        setPanelSize(height, width);

        // Add fields to panel at specific locations
        add(cardNumberValue, 12, 60);
        add(expiryValue, 12, 73);
        add(validFromValue, 12, 86);
        add(statusValue, 12, 99);
        add(issuerValue, 12, 112);
        add(statusLabel, 12, 125);
        add(bankValue, 12, 138);
        add(ownerNameValue, 12, 151);
        add(receivedValue, 12, 164);
        add(menu, 57, 183);

        ImageItem dialog = new ImageItem(Resources.getImage(Resources.CHEQUE_RECEIPT_TITLE));
        // The title image is added last among the items, then receives focus once its listeners
        // are attached.
        add(dialog, 8, 39);
        dialog.setKeyListener(new KeyHandler(this, dialog));
        setFocusListener(new PageShowListener(this, dialog));
        dialog.requestFocus();

        buildMenu();
    }

    /**
     * Static accessor that lets same-package helpers reach the back button.
     */
    static ImageButton getMenu(ChequeStatusReceiptScreen screen) {
        return screen.menu;
    }
}
