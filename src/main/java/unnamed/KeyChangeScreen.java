/*
 * Builds a screen for entering a new key. Both constructors call buildUi(), which creates a
 * 140-by-12 input field, a back button and a save button. The field first shows the fourth record
 * of a fresh RecordHolder, turned into a string and passed through MobileBanking.encryptor. A
 * non-empty message given to the second constructor replaces that text. A title image is added
 * last and gets the key and focus listeners and initial focus, and then buildMenu() runs.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;
import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageItem;
import com.aldaria.j2me.ui.InputField;

public final class KeyChangeScreen extends BaseMenuPanel {
    /**
     * The default "" means the stored key is kept in the field; only the second constructor sets
     * this.
     */
    private String message = "";
    private ImageButton backButton;
    private ImageButton saveButton;
    private RecordHolder credentials = new RecordHolder();
    private InputField keyField;

    public KeyChangeScreen(int panelWidth, int panelHeight) {
        super(panelWidth, panelHeight,
                "\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u063a\u064a\u064a\u0631 \u0643\u0644\u064a\u062f \u062a\u0628\u0627\u062f\u0644 \u067e\u064a\u0627\u0645 \u0628\u0627 \u0645\u0631\u0643\u0632 \u0622\u0646\u0631\u0627 \u062f\u0631 \u0627\u064a\u0646 \u0642\u0633\u0645\u062a \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f");
        buildUi();
    }

    public KeyChangeScreen(int panelWidth, int panelHeight, String message) {
        super(panelWidth, panelHeight,
                "\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u063a\u064a\u064a\u0631 \u0643\u0644\u064a\u062f \u062a\u0628\u0627\u062f\u0644 \u067e\u064a\u0627\u0645 \u0628\u0627 \u0645\u0631\u0643\u0632 \u0622\u0646\u0631\u0627 \u062f\u0631 \u0627\u064a\u0646 \u0642\u0633\u0645\u062a \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f");
        this.message = message;
        // The message is also printed to standard output before the UI is built.
        System.out.println(message);
        buildUi();
    }

    private void buildUi() {
        keyField = new InputField(16);
        keyField.setSize(140, 12);

        // The bytes of records[3] are turned into a String with the platform default charset
        // before encryptor runs.
        String storedKey = MobileBanking.encryptor(new String(credentials.records[3].toBytes()));
        keyField.setText(storedKey);
        // A non-empty message overwrites the stored key text, so the field shows only one of the
        // two.
        if (!message.equals("")) {
            keyField.setText(message);
        }

        keyField.setListener(new KeyFieldListener(this));

        backButton = new ImageButton(Resources.getImage(Resources.BACK_BUTTON));
        backButton.setStateImage(2, Resources.getImage(Resources.BACK_BUTTON_FOCUSED));
        backButton.setStateImage(3, Resources.getImage(Resources.BACK_BUTTON_PRESSED));
        backButton.setState(0);
        backButton.setAction(new KeyChangeBackAction(this));

        saveButton = new ImageButton(Resources.getImage(Resources.SAVE_BUTTON));
        saveButton.setStateImage(2, Resources.getImage(Resources.SAVE_BUTTON_FOCUSED));
        saveButton.setStateImage(3, Resources.getImage(Resources.SAVE_BUTTON_PRESSED));
        saveButton.setState(0);
        saveButton.setAction(new SaveExchangeKeyAction(this));

        setPanelSize(height, width);

        // In decimal, the field sits at 20,110 and the back and save buttons share row 138 at x 20
        // and x 94.
        add(keyField, 0x14, 0x6E);
        add(backButton, 0x14, 0x8A);
        add(saveButton, 0x5E, 0x8A);

        // The title at 10,62 is added after the input and buttons and then takes focus.
        ImageItem title = new ImageItem(Resources.getImage(Resources.KEY_CHANGE_TITLE));
        add(title, 0x0A, 0x3E);
        title.setKeyListener(new KeyChangeKeyListener(this, title));
        setFocusListener(new KeyChangeFocusListener(this, title));
        title.requestFocus();

        buildMenu();
    }

    /**
     * Accessor for the keyField field.
     */
    static InputField getKeyField(KeyChangeScreen screen) {
        return screen.keyField;
    }

    /**
     * Accessor for the credentials field.
     */
    static RecordHolder getCredentials(KeyChangeScreen screen) {
        return screen.credentials;
    }

    /**
     * Accessor for the saveButton field.
     */
    static ImageButton getSaveButton(KeyChangeScreen screen) {
        return screen.saveButton;
    }

    /**
     * Accessor for the backButton field.
     */
    static ImageButton getBackButton(KeyChangeScreen screen) {
        return screen.backButton;
    }
}
