package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.TextLabel;
import com.aldaria.j2me.ui.View;

/**
 * Shows the program version, the one the device packet reports, with a back button to the
 * settings.
 */
public final class VersionScreen extends BaseMenuPanel {

    private ImageButton backButton;

    public VersionScreen(int width, int height) {
        super(width, height, "\u0646\u0633\u062e\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f.");
        TextLabel versionLabel = new TextLabel("3.4.1");
        versionLabel.setFocusable(false);
        this.backButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_BUTTON));
        this.backButton.setStateImage(2, ResourceStrings.getImage(ResourceStrings.BACK_BUTTON_FOCUSED));
        this.backButton.setStateImage(3, ResourceStrings.getImage(ResourceStrings.BACK_BUTTON_PRESSED));
        this.backButton.setState(0);
        this.backButton.setAction(new VersionBackAction(this));
        setSize(this.height, this.width);
        // Centred in the 176-pixel row.
        add(versionLabel, (176 - versionLabel.getWidth()) / 2, 100);
        add(this.backButton, 58, 180);
        View view = new View(ResourceStrings.getString(ResourceStrings.VERSION_TITLE));
        add(view, 5, 29);
        view.setKeyListener(new VersionKeyListener(this, view));
        setFocusListener(new VersionFocusListener(this, view));
        view.requestFocus();
        buildMenu();
    }

    /**
     * Static accessor for the listener that fires the back button on key 0.
     */
    static ImageButton getBackButton(VersionScreen screen) {
        return screen.backButton;
    }
}
