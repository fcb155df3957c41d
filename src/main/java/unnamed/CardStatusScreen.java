/*
 * Builds a read-only card status screen from one TransactionData. It shows the card code, a status
 * word chosen by priority, up to three linked-account rows, the receipt date and time, and a back
 * button. Every text item is made non-focusable and given a fixed height while keeping its
 * measured width. The widgets are then placed at fixed pixel positions. Last, a title image is
 * added and takes initial focus. Its key listener and the panel's focus listener both point at
 * that image, so focus comes back to it. buildMenu() runs only after every item is added.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageItem;
import com.aldaria.j2me.ui.TextItem;
import com.aldaria.j2me.ui.TextLabel;

public final class CardStatusScreen extends BaseMenuPanel {
    private ImageButton menu;

    private TransactionData card;

    private String date;
    private String time;


    private TextLabel statusValue;
    private TextLabel firstValue;
    private TextLabel secondValue;
    private TextLabel thirdValue;
    private TextLabel firstType;
    private TextLabel secondType;
    private TextLabel thirdType;
    private TextItem codeLabel;
    private TextItem receivedLabel;
    private TextItem firstLabel;
    private TextItem secondLabel;
    private TextItem thirdLabel;

    public CardStatusScreen(int panelWidth, int panelHeight, TransactionData card, String date, String time) {
        super(panelWidth, panelHeight, "\u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u062d\u0633\u0627\u0628\u0647\u0627\u06cc \u0645\u062a\u0635\u0644 \u0628\u0647 \u0646\u0645\u0648\u0646\u0647 \u0643\u0627\u0631\u062a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u0646\u0648\u0639 \u0627\u062a\u0635\u0627\u0644 \u0648 \u0648\u0636\u0639\u064a\u062a \u0643\u0627\u0631\u062a \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.");

        this.card = card;

        this.date = date;
        this.time = time;

        receivedLabel = new TextItem(0);
        receivedLabel.setFocusable(false);
        // The date and time are joined with no spaces, so "A" and "B" become "A;-;B".
        receivedLabel.setText(date + ";-;" + time);
        // setSize keeps the width measured from the text and forces the height to 7; the value
        // items below use 10 instead.
        receivedLabel.setSize(receivedLabel.getWidth(), 7);

        codeLabel = new TextItem(0);
        codeLabel.setFocusable(false);
        // The fixed prefix is joined straight onto the branch name with no separator.
        codeLabel.setText("610433" + card.getBranchName());
        codeLabel.setSize(codeLabel.getWidth(), 7);

        // The status stays empty for any priority outside 0 to 3, so the status label then shows
        // an empty string.
        String statusText = "";
        // Map priority codes to Persian status text
        switch (card.getPriority()) {
            case 0:
                statusText = "\u063a\u064a\u0631\u0641\u0639\u0627\u0644"; // Disabled
                break;
            case 1:
                statusText = "\u0641\u0639\u0627\u0644"; // Active
                break;
            case 2:
                statusText = "\u062a\u063a\u064a\u064a\u0631\u0631\u0645\u0632"; // Password change
                break;
            case 3:
                statusText = "\u0628\u0627\u0637\u0644"; // Invalid/Void
                break;
            default:
                break;
        }

        statusValue = new TextLabel();
        statusValue.setText(statusText, 0);
        // The width set here is read again when the label is centred at placement time.
        statusValue.setSize(statusValue.getWidth(), 10);
        statusValue.setFocusable(false);

        RecordInfo[] records;
        RecordInfo info;

        // getLinks() must return a non-null array, since its length is read at once and again for
        // each later record. Only the first three records are shown, and the fields of rows with
        // no record stay null.
        if ((records = card.getLinks()).length > 0) {
            info = records[0];

            firstLabel = new TextItem(0);
            firstLabel.setFocusable(false);
            firstLabel.setText(info.getLabel());
            firstLabel.setSize(firstLabel.getWidth(), 7);

            firstValue = new TextLabel();
            firstValue.setFocusable(false);

            firstValue.setText(CardUtils.getPaymentTypeName(info.getCode()), 0);
            firstValue.setSize(firstValue.getWidth(), 10);

            firstType = new TextLabel();
            firstType.setFocusable(false);
            // A kind of exactly 1 picks the first of the two fixed texts, and any other kind picks
            // the second.
            firstType.setText(info.getKind() == 1 ? "\u0627\u0635\u0644\u064a" : "\u0641\u0631\u0639\u064a", 0);
            firstType.setSize(firstType.getWidth(), 10);

        }
        if (records.length > 0x01) {
            info = records[1];

            secondLabel = new TextItem(0);
            secondLabel.setFocusable(false);
            secondLabel.setText(info.getLabel());
            secondLabel.setSize(secondLabel.getWidth(), 7);

            secondValue = new TextLabel();
            secondValue.setFocusable(false);

            secondValue.setText(CardUtils.getPaymentTypeName(info.getCode()), 0);
            secondValue.setSize(secondValue.getWidth(), 10);

            secondType = new TextLabel();
            secondType.setFocusable(false);
            secondType.setText(info.getKind() == 1 ? "\u0627\u0635\u0644\u064a" : "\u0641\u0631\u0639\u064a", 0);
            secondType.setSize(secondType.getWidth(), 10);

        }

        if (records.length > 0x02) {
            info = records[2];

            thirdLabel = new TextItem(0);
            thirdLabel.setFocusable(false);
            thirdLabel.setText(info.getLabel());
            thirdLabel.setSize(thirdLabel.getWidth(), 7);

            thirdValue = new TextLabel();
            thirdValue.setFocusable(false);

            thirdValue.setText(CardUtils.getPaymentTypeName(info.getCode()), 0);
            thirdValue.setSize(thirdValue.getWidth(), 10);

            thirdType = new TextLabel();
            thirdType.setFocusable(false);
            thirdType.setText(info.getKind() == 1 ? "\u0627\u0635\u0644\u064a" : "\u0641\u0631\u0639\u064a", 0);
            thirdType.setSize(thirdType.getWidth(), 10);
        }

        // State images 2 and 3 are the focused and pressed looks, and the button starts in state
        // 0.
        menu = new ImageButton(Resources.getImage(Resources.BACK_BUTTON));
        menu.setStateImage(2, Resources.getImage(Resources.BACK_BUTTON_FOCUSED));
        menu.setStateImage(3, Resources.getImage(Resources.BACK_BUTTON_PRESSED));
        menu.setState(0);
        menu.setAction(new CardStatusBackAction(this));

        setPanelSize(height, width);

        add(codeLabel, 9, 49);
        // Centres the status inside a 109-pixel band that starts at x 9, using integer division: a
        // width of 49 gives 9 + 60 / 2 = 39. A width over 109 pushes x below 9.
        add(statusValue, 9 + (109 - statusValue.getWidth()) / 2, 58);
        // Only the label is null-checked, because the value and type of a row are always created
        // together with it. Each row group sits 33 pixels below the last (70, 103, 136).
        if (firstLabel != null) {
            add(firstLabel, 10, 70);
            add(firstValue, 10, 80);
            add(firstType, 10, 91);
        }
        if (secondLabel != null) {
            add(secondLabel, 0x0A, 103);
            add(secondValue, 0x0A, 113);
            add(secondType, 0x0A, 124);
        }
        if (thirdLabel != null) {
            add(thirdLabel, 0x0A, 136);
            add(thirdValue, 0x0A, 146);
            add(thirdType, 0x0A, 157);
        }
        add(receivedLabel, 9, 169);
        add(menu, 58, 185);

        // The title image is added after the other items and then asked for focus.
        ImageItem dialog = new ImageItem(Resources.getImage(Resources.CARD_STATUS_TITLE));
        add(dialog, 5, 30);
        dialog.setKeyListener(new CardStatusKeyListener(this, dialog));
        setFocusListener(new CardStatusFocusListener(this, dialog));
        dialog.requestFocus();

        buildMenu();
    }

    /**
     * A static package-level accessor that returns the back button built in the constructor.
     */
    static ImageButton getMenu(CardStatusScreen screen) {
        return screen.menu;
    }
}
