/*
 * Abstract base for the menu screens. It holds the screen size and a subtitle text, and buildMenu
 * adds a shared top bar of three image buttons plus a footer label. HelpPanel, LineTypeSelectPanel
 * and TransactionMenuPanel each build their own content in the constructor and call buildMenu as
 * the last step. The sound button reads and flips the global MobileBanking.playSound flag through
 * toggleSound, which swaps the button's images to match and asks ScreenManager to redraw the
 * panel.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;
import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.Label;
import com.aldaria.j2me.ui.Panel;
import com.aldaria.j2me.ui.ScreenManager;

public abstract class BaseMenuPanel extends Panel {

    /**
     * Set once by the subclass constructor. HelpPanel reads it back through getSubtitle to
     * word-wrap it and to decide on an extra image.
     */
    private String subtitle;
    public int width;
    public int height;
    public static boolean hidden;
    private ImageButton soundToggle;
    private ImageButton backButton;
    private ImageButton homeButton;

    static {
        hidden = false;
    }

    protected BaseMenuPanel(int width, int height, String subtitle) {
        this.subtitle = "";
        this.height = height;
        this.width = width;
        this.subtitle = subtitle;
    }

    /**
     * The sound button starts with the on or off images that match the current playSound value, so
     * it shows the present setting from the first draw.
     */
    public final void buildMenu() {
        if (MobileBanking.playSound) {
            this.soundToggle = new ImageButton(ResourceStrings.get(ResourceStrings.SOUND_ON_BUTTON));
            this.soundToggle.setStateImage(2, ResourceStrings.get(ResourceStrings.SOUND_ON_BUTTON_FOCUSED));
            this.soundToggle.setStateImage(3, ResourceStrings.get(ResourceStrings.SOUND_ON_BUTTON_PRESSED));
        } else {
            this.soundToggle = new ImageButton(ResourceStrings.get(ResourceStrings.SOUND_OFF_BUTTON));
            this.soundToggle.setStateImage(2, ResourceStrings.get(ResourceStrings.SOUND_OFF_BUTTON_FOCUSED));
            this.soundToggle.setStateImage(3, ResourceStrings.get(ResourceStrings.SOUND_OFF_BUTTON_PRESSED));
        }
        // Each button starts in state 0, the state that toggleSound later re-images with the base
        // picture.
        this.soundToggle.setState(0);
        this.soundToggle.setAction(new ToggleSoundAction(this));
        this.backButton = new ImageButton(ResourceStrings.get(ResourceStrings.TOP_BACK_BUTTON));
        this.backButton.setStateImage(2, ResourceStrings.get(ResourceStrings.TOP_BACK_BUTTON_FOCUSED));
        this.backButton.setStateImage(3, ResourceStrings.get(ResourceStrings.TOP_BACK_BUTTON_PRESSED));
        this.backButton.setState(0);
        // The back button runs OpenInboxAction and the home button runs ShowHelpAction. Each
        // action gets this panel.
        this.backButton.setAction(new OpenInboxAction(this));
        this.homeButton = new ImageButton(ResourceStrings.get(ResourceStrings.HOME_BUTTON));
        this.homeButton.setStateImage(2, ResourceStrings.get(ResourceStrings.HOME_BUTTON_FOCUSED));
        this.homeButton.setStateImage(3, ResourceStrings.get(ResourceStrings.HOME_BUTTON_PRESSED));
        this.homeButton.setState(0);
        this.homeButton.setAction(new ShowHelpAction(this));
        // The top-bar positions are fixed pixel offsets that do not scale with width: sound at x
        // 103, home at 127 and back at 152, all at y 5.
        add(this.backButton, 152, 5);
        add(this.homeButton, 127, 5);
        add(this.soundToggle, 103, 5);
        // The back button is added but hidden. A subclass or action can reach it through
        // getBackButton to show it.
        this.backButton.setVisible(false);
        // The footer is placed at y equal to the height field and spans the full width field.
        add(new Label(ResourceStrings.get(ResourceStrings.FOOTER)), 0, this.height, this.width);
    }

    public final ImageButton getBackButton() {
        return this.backButton;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Called with the panel that owns the sound button, which buildMenu must already have created.
     * It flips the global flag first, then replaces the images for states 0, 2 and 3, so the
     * button shows the new setting whatever state it is in. For example, with sound on, one call
     * sets playSound to false and loads the three off images.
     */
    static void toggleSound(BaseMenuPanel panel) {
        if (MobileBanking.playSound) {
            MobileBanking.playSound = false;
            panel.soundToggle.setStateImage(0, ResourceStrings.get(ResourceStrings.SOUND_OFF_BUTTON));
            panel.soundToggle.setStateImage(2, ResourceStrings.get(ResourceStrings.SOUND_OFF_BUTTON_FOCUSED));
            panel.soundToggle.setStateImage(3, ResourceStrings.get(ResourceStrings.SOUND_OFF_BUTTON_PRESSED));
        } else {
            MobileBanking.playSound = true;
            panel.soundToggle.setStateImage(0, ResourceStrings.get(ResourceStrings.SOUND_ON_BUTTON));
            panel.soundToggle.setStateImage(2, ResourceStrings.get(ResourceStrings.SOUND_ON_BUTTON_FOCUSED));
            panel.soundToggle.setStateImage(3, ResourceStrings.get(ResourceStrings.SOUND_ON_BUTTON_PRESSED));
        }
        // Redraws this panel so the swapped images appear.
        ScreenManager.instance.refresh(panel);
    }
}
