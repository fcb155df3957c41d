/*
 * Builds the password entry screen. The constructor stores the login controller and then calls
 * buildUi, which creates the field and the quit and login buttons with their state images and
 * actions. buildUi then lays the widgets out and wires key and focus listeners to a label. Each
 * listener and action gets only this screen and reaches its private widgets and controller through
 * the package-level static getters at the end. buildMenu runs last, after every widget is added
 * and the label holds focus.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.Label;
import com.aldaria.j2me.ui.TextField;

/**
 * Password entry screen with a text field, two buttons, and a focused label whose keys go to
 * LoginKeyListener.
 */
public final class PasswordScreen extends BaseMenuPanel {
   private String hint = "";
   private LoginController loginController;
   private Button quitButton;
   private Button loginButton;
   private TextField passwordField;

   public PasswordScreen(int width, int height, LoginController loginController) {
      super(width, height, "\u0631\u0645\u0632 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0641\u0631\u0645\u0627\u064a\u064a\u062f. \u062a\u0648\u062c\u0647 \u062f\u0631 \u0635\u0648\u0631\u062a \u0648\u0631\u0648\u062f \u0631\u0645\u0632 \u0646\u0627\u062f\u0631\u0633\u062a \u0628\u064a\u0634 \u0627\u0632 \u0633\u0647 \u0628\u0627\u0631 \u067e\u0634\u062a \u0633\u0631 \u0647\u0645 \u0648\u0631\u0648\u062f \u0628\u0647 \u0633\u0627\u0645\u0627\u0646\u0647 \u062d\u062a\u064a \u0628\u0627 \u0631\u0645\u0632 \u0635\u062d\u064a\u062d \u063a\u064a\u0631 \u0645\u0645\u0643\u0646 \u062e\u0648\u0627\u0647\u062f \u0634\u062f \u0648 \u062c\u0647\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0633\u0627\u0645\u0627\u0646\u0647 \u0645\u0644\u0632\u0645 \u0628\u0647 \u0646\u0635\u0628 \u0645\u062c\u062f\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0648\u0627\u0647\u064a\u062f \u0628\u0648\u062f.");
      this.loginController = loginController;
      this.buildUi();
   }

   private void buildUi() {
      this.passwordField = new TextField(1, true, 8);
      // The field is sized 86 by 16 and placed at (19, 99), between the label at (11, 66) above it
      // and the two buttons that share the row at y 135.
      this.passwordField.setSize(86, 16);
      if (!this.hint.equals("")) {
         this.passwordField.setText(this.hint);
      }

      this.passwordField.setInputListener(new LoginPasswordFieldListener(this));
      // Both buttons are set up in the same steps: a base resource, state images 2 and 3, style 0,
      // then an action that receives this screen.
      this.quitButton = new Button(ResourceStrings.get(ResourceStrings.PASSWORD_QUIT));
      this.quitButton.setStateImage(2, ResourceStrings.get(ResourceStrings.PASSWORD_QUIT_STATE2));
      this.quitButton.setStateImage(3, ResourceStrings.get(ResourceStrings.PASSWORD_QUIT_STATE3));
      this.quitButton.setStyle(0);
      this.quitButton.setAction(new QuitAction(this));
      this.loginButton = new Button(ResourceStrings.get(ResourceStrings.PASSWORD_LOGIN));
      this.loginButton.setStateImage(2, ResourceStrings.get(ResourceStrings.PASSWORD_LOGIN_STATE2));
      this.loginButton.setStateImage(3, ResourceStrings.get(ResourceStrings.PASSWORD_LOGIN_STATE3));
      this.loginButton.setStyle(0);
      this.loginButton.setAction(new LoginAction(this));
      // initSize runs before any widget is added, with height passed ahead of width, in the same
      // order as SettingsScreen.
      this.initSize(this.height, this.width);
      this.add(this.passwordField, 19, 99);
      this.add(this.quitButton, 19, 135);
      this.add(this.loginButton, 94, 135);
      Label label = new Label(ResourceStrings.get(ResourceStrings.PASSWORD_LABEL));
      this.add(label, 11, 66);
      label.setKeyListener(new LoginKeyListener(this, label));
      this.setFocusListener(new LoginFocusListener(this, label));
      // The label, not the text field, takes initial focus, so the first key presses go to
      // LoginKeyListener.
      label.requestFocus();
      this.buildMenu();
   }

   /**
    * These static accessors give package classes that hold only the screen, such as the listeners
    * and actions created in buildUi, access to the private field, buttons and controller.
    */
   static TextField getPasswordField(PasswordScreen screen) {
      return screen.passwordField;
   }

   static LoginController getLoginController(PasswordScreen screen) {
      return screen.loginController;
   }

   static Button getLoginButton(PasswordScreen screen) {
      return screen.loginButton;
   }

   static Button getQuitButton(PasswordScreen screen) {
      return screen.quitButton;
   }
}
