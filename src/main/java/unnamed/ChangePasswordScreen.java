/*
 * Builds the change-password form: two input fields, back and send buttons, and a header label
 * that takes the keyboard focus. The button actions and the key and focus listeners reach the
 * screen's private fields through the static accessors at the end. The send action fills the
 * PasswordPair from both field texts before it compares them.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.InputField;

/**
 * Form for a new login password and its repetition. sendMenu carries the send images and
 * ChangePasswordSendAction, backMenu the back images and ChangePasswordBackAction.
 */
public final class ChangePasswordScreen extends BaseMenuPanel {

    private ImageButton sendMenu;
    private ImageButton backMenu;
    private InputField newPasswordField;
    private InputField confirmPasswordField;
    /**
     * Created with the screen and never replaced. The send action overwrites both of its values on
     * every press, so no value from an earlier press is compared.
     */
    private PasswordPair passwordData = new PasswordPair();

    public ChangePasswordScreen(int width, int height) {
        super(width, height, "\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u062c\u062f\u064a\u062f \u0648 \u062a\u0643\u0631\u0627\u0631 \u0622\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f \u0648 \u0643\u0644\u064a\u062f \u0627\u0631\u0633\u0627\u0644 \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u064a\u062f.");
        this.newPasswordField = new InputField(1, true, 8);
        this.confirmPasswordField = new InputField(1, true, 8);
        this.newPasswordField.setSize(85, 10);
        this.confirmPasswordField.setSize(85, 10);
        this.newPasswordField.setInputListener(new NewPasswordFieldListener(this));
        this.confirmPasswordField.setInputListener(new NewPasswordRepeatFieldListener(this));
        this.backMenu = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_IMAGE));
        this.backMenu.setStateImage(2, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_FOCUSED));
        this.backMenu.setStateImage(3, ResourceStrings.getImage(ResourceStrings.BACK_IMAGE_PRESSED));
        this.backMenu.setState(0);
        this.backMenu.setAction(new ChangePasswordBackAction(this));
        this.sendMenu = new ImageButton(ResourceStrings.getImage(ResourceStrings.SEND_IMAGE));
        this.sendMenu.setStateImage(2, ResourceStrings.getImage(ResourceStrings.SEND_IMAGE_FOCUSED));
        this.sendMenu.setStateImage(3, ResourceStrings.getImage(ResourceStrings.SEND_IMAGE_PRESSED));
        this.sendMenu.setState(0);
        this.sendMenu.setAction(new ChangePasswordSendAction(this));
        // Height is passed before width, the same order the other panels in this package use for
        // their sizing call.
        setSize(this.height, this.width);
        // The two fields are stacked 26 apart at x 13. Both buttons share row 173, with back on
        // the left at x 17.
        add(this.newPasswordField, 13, 75);
        add(this.confirmPasswordField, 13, 101);
        add(this.backMenu, 17, 173);
        add(this.sendMenu, 97, 173);
        ImageLabel header = new ImageLabel(ResourceStrings.getImage(ResourceStrings.PASSWORD_LABEL));
        add(header, 6, 41);
        // Key '1' runs the send button's action and '0' runs the back button's, each with this
        // header as the source.
        header.setKeyListener(new ChangePasswordKeyListener(this, header));
        // When the screen regains focus, this listener moves the focus back to the header label.
        setFocusListener(new ChangePasswordFocusListener(this, header));
        header.requestFocus();
        buildMenu();
    }

    /**
     * Static accessors for the action and listener classes built with this screen.
     */
    static ImageButton getSendMenu(ChangePasswordScreen screen) {
        return screen.sendMenu;
    }

    static ImageButton getBackMenu(ChangePasswordScreen screen) {
        return screen.backMenu;
    }

    static InputField getNewPasswordField(ChangePasswordScreen screen) {
        return screen.newPasswordField;
    }

    static InputField getConfirmPasswordField(ChangePasswordScreen screen) {
        return screen.confirmPasswordField;
    }

    /**
     * Returns the same PasswordPair on every call, so the send action writes to and reads from one
     * object.
     */
    static PasswordPair getPasswordData(ChangePasswordScreen screen) {
        return screen.passwordData;
    }
}
