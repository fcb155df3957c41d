/*
 * Builds a form that edits one LoginData: a text field for the exchange key, two input fields for
 * the new password and its repeat, and quit and send buttons. Each constructor settles which
 * LoginData is used and then calls buildLayout. buildLayout pre-fills the fields from that
 * LoginData, wires the buttons and listeners, places the components and ends with buildMenu.
 * collectLoginData later copies the field contents back into the same LoginData. The static
 * getters let the listener and action classes, which only receive the panel, reach its controller
 * and buttons.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.InputField;
import com.aldaria.j2me.ui.TextField;
import com.aldaria.j2me.ui.TextLabel;

/**
 * Form with three inputs whose values are held in one LoginData. keyField holds the exchange key
 * (kept as its card number), passwordField the new password and confirmPasswordField its repeat.
 */
public final class ActivationPanel extends BaseMenuPanel {
	/**
	 * Stored only so it can be handed out through getLoginController; nothing in this class calls
	 * it directly.
	 */
	private LoginController loginController;
	private Button quitButton;
	private Button sendButton;
	/**
	 * Backing values for the three fields; non-null once a constructor returns, read by
	 * buildLayout to pre-fill and written by collectLoginData.
	 */
	private LoginData loginData;
	private TextField keyField;
	private InputField passwordField;
	private InputField confirmPasswordField;

	/**
	 * Starts from an empty LoginData; the field is still unset when the check runs, so a new
	 * instance is always created here.
	 */
	public ActivationPanel(final int width, final int height, final LoginController loginController) {
		super(width, height, "\u0628\u0631\u0627\u064a \u0641\u0639\u0627\u0644 \u0646\u0645\u0648\u062f\u0646 \u0633\u0627\u0645\u0627\u0646\u0647 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u0643 \u0644\u0637\u0641\u0627 \u0631\u0645\u0632 \u062f\u0631\u064a\u0627\u0641\u062a\u064a \u0627\u0632 \u0634\u0639\u0628\u0647 \u0648 \u0647\u0645\u0686\u0646\u064a\u0646 \u0643\u0644\u064a\u062f \u0634\u0627\u0646\u0632\u062f\u0647 \u0631\u0642\u0645\u064a \u0643\u0647 \u0627\u0632 \u0633\u0627\u064a\u062a \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u0643 \u062f\u0631\u064a\u0627\u0641\u062a \u0646\u0645\u0648\u062f\u0647 \u0627\u064a\u062f \u0631\u0627 \u062f\u0631 \u0645\u062d\u0644 \u0647\u0627\u064a \u0645\u0634\u062e\u0635 \u0634\u062f\u0647 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f \u0648 \u0643\u0644\u064a\u062f \u062a\u0627\u064a\u064a\u062f \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u064a\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a\u064a \u0643\u0647 \u0628\u0631\u0627\u064a \u0686\u0646\u062f\u0645\u064a\u0646 \u0628\u0627\u0631 \u0627\u0633\u062a \u0643\u0647 \u0633\u0627\u0645\u0627\u0646\u0647 \u0631\u0627 \u0646\u0635\u0628 \u0645\u064a \u0646\u0645\u0627\u064a\u064a\u062f \u0648\u0631\u0645\u0632 \u062f\u0631\u064a\u0627\u0641\u062a\u064a \u0627\u0632 \u0634\u0639\u0628\u0647 \u0631\u0627 \u0642\u0628\u0644\u0627 \u062a\u0648\u0633\u0637 \u0633\u0627\u0645\u0627\u0646\u0647 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u0643 \u062a\u063a\u064a\u064a\u0631 \u062f\u0627\u062f\u0647 \u0627\u064a\u062f \u0631\u0645\u0632 \u062c\u062f\u064a\u062f \u0631\u0627 \u062f\u0631 \u0642\u0633\u0645\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f.");
		this.loginController = loginController;
		if (this.loginData == null) {
			this.loginData = new LoginData();
		}
		this.buildLayout();
	}

	/**
	 * Pre-fills the form from the given LoginData; passing null behaves like the three-argument
	 * constructor.
	 */
	public ActivationPanel(final int width, final int height, final LoginController loginController, LoginData loginData) {
		super(width, height, "\u0628\u0631\u0627\u064a \u0641\u0639\u0627\u0644 \u0646\u0645\u0648\u062f\u0646 \u0633\u0627\u0645\u0627\u0646\u0647 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u0643 \u0644\u0637\u0641\u0627 \u0631\u0645\u0632 \u062f\u0631\u064a\u0627\u0641\u062a\u064a \u0627\u0632 \u0634\u0639\u0628\u0647 \u0648 \u0647\u0645\u0686\u0646\u064a\u0646 \u0643\u0644\u064a\u062f \u0634\u0627\u0646\u0632\u062f\u0647 \u0631\u0642\u0645\u064a \u0643\u0647 \u0627\u0632 \u0633\u0627\u064a\u062a \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u0643 \u062f\u0631\u064a\u0627\u0641\u062a \u0646\u0645\u0648\u062f\u0647 \u0627\u064a\u062f \u0631\u0627 \u062f\u0631 \u0645\u062d\u0644 \u0647\u0627\u064a \u0645\u0634\u062e\u0635 \u0634\u062f\u0647 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f \u0648 \u0643\u0644\u064a\u062f \u062a\u0627\u064a\u064a\u062f \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u064a\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a\u064a \u0643\u0647 \u0628\u0631\u0627\u064a \u0686\u0646\u062f\u0645\u064a\u0646 \u0628\u0627\u0631 \u0627\u0633\u062a \u0643\u0647 \u0633\u0627\u0645\u0627\u0646\u0647 \u0631\u0627 \u0646\u0635\u0628 \u0645\u064a \u0646\u0645\u0627\u064a\u064a\u062f \u0648\u0631\u0645\u0632 \u062f\u0631\u064a\u0627\u0641\u062a\u064a \u0627\u0632 \u0634\u0639\u0628\u0647 \u0631\u0627 \u0642\u0628\u0644\u0627 \u062a\u0648\u0633\u0637 \u0633\u0627\u0645\u0627\u0646\u0647 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u0643 \u062a\u063a\u064a\u064a\u0631 \u062f\u0627\u062f\u0647 \u0627\u064a\u062f \u0631\u0645\u0632 \u062c\u062f\u064a\u062f \u0631\u0627 \u062f\u0631 \u0642\u0633\u0645\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u064a\u064a\u062f.");
		this.loginController = loginController;
		// A null argument is replaced with a fresh LoginData, so buildLayout and collectLoginData
		// can use it without null checks.
		if (loginData == null) {
			loginData = new LoginData();
		}
		// The caller's instance is kept, not copied, so collectLoginData later writes into the
		// caller's object.
		this.loginData = loginData;
		this.buildLayout();
	}

	private void buildLayout() {
		this.keyField = new TextField(16);
		this.passwordField = new InputField(1, true, 8);
		this.confirmPasswordField = new InputField(1, true, 8);
		// Sizes are constants and do not scale with the panel's width and height.
		this.keyField.setSize(147, 12);
		this.passwordField.setSize(85, 10);
		this.confirmPasswordField.setSize(85, 10);
		// Both constructors assign loginData first, so this check always passes.
		if (this.loginData != null) {
			// Empty values are skipped so each field keeps its constructed default instead of
			// being set to empty text; equals is called on each getter result, so those getters
			// must not return null.
			if (!this.loginData.getExchangeKey().equals("")) {
				this.keyField.setText(this.loginData.getExchangeKey());
			}
			if (!this.loginData.getNewPassword().equals("")) {
				this.passwordField.setValue(this.loginData.getNewPassword());
			}
			if (!this.loginData.getConfirmPassword().equals("")) {
				this.confirmPasswordField.setValue(this.loginData.getConfirmPassword());
			}
		}
		// Both buttons follow the same pattern: a label for the base state, extra labels for
		// states 2 and 3, then state 0 as the starting state.
		this.quitButton = new Button(ResourceStrings.get(ResourceStrings.ACTIVATION_QUIT));
		this.quitButton.setStateContent(2, ResourceStrings.get(ResourceStrings.ACTIVATION_QUIT_STATE2));
		this.quitButton.setStateContent(3, ResourceStrings.get(ResourceStrings.ACTIVATION_QUIT_STATE3));
		this.quitButton.setState(0);
		// The quit and send actions get the panel itself and reach its controller and buttons
		// through the static getters below.
		this.quitButton.setAction(new QuitCallback(this));
		this.sendButton = new Button(ResourceStrings.get(ResourceStrings.ACTIVATION_SEND));
		this.sendButton.setStateContent(2, ResourceStrings.get(ResourceStrings.ACTIVATION_SEND_STATE2));
		this.sendButton.setStateContent(3, ResourceStrings.get(ResourceStrings.ACTIVATION_SEND_STATE3));
		this.sendButton.setState(0);
		this.sendButton.setAction(new ActivationSaveAction(this));
		// Each field gets its own listener class, each holding this panel, so input on any field
		// can act on the whole form.
		this.keyField.setInputListener(new ActivationExchangeKeyFieldListener(this));
		this.passwordField.setInputListener(new ActivationPasswordFieldListener(this));
		this.confirmPasswordField.setInputListener(new ActivationPasswordRepeatFieldListener(this));
		this.setDimensions(this.height, this.width);
		// Components are placed with fixed offsets, in ascending order of the second number:
		// passwords at 75 and 101, the key at 147, then both buttons at 173, side by side at 17
		// and 97.
		this.add(this.passwordField, 13, 75);
		this.add(this.confirmPasswordField, 13, 101);
		this.add(this.keyField, 15, 147);
		this.add(this.quitButton, 17, 173);
		this.add(this.sendButton, 97, 173);
		// The header label is added last and focused before buildMenu, so the key and focus
		// listeners are bound to it.
		final TextLabel headerLabel = new TextLabel(ResourceStrings.get(ResourceStrings.ACTIVATION_HEADER));
		this.add(headerLabel, 6, 41);
		headerLabel.setKeyListener(new ActivationKeyListener(this, headerLabel));
		this.setFocusListener(new ActivationFocusListener(this, headerLabel));
		headerLabel.requestFocus();
		this.buildMenu();
	}

	/**
	 * Overwrites all three values on the same LoginData and returns it. The exchange key is
	 * lowercased, for example "AB12" becomes "ab12".
	 */
	public final LoginData collectLoginData() {
		this.loginData.setExchangeKey(this.keyField.getText().toLowerCase());
		// Both passwords are stored exactly as typed, with no case change and no check here that
		// they match; comparing them is up to whoever reads the returned LoginData.
		this.loginData.setNewPassword(this.passwordField.getText());
		this.loginData.setConfirmPassword(this.confirmPasswordField.getText());
		return this.loginData;
	}

	/**
	 * Static accessors for the listener and action classes in this package, which hold a panel
	 * reference but cannot read its private fields.
	 */
	static LoginController getLoginController(final ActivationPanel panel) {
		return panel.loginController;
	}

	static Button getSendButton(final ActivationPanel panel) {
		return panel.sendButton;
	}

	static Button getQuitButton(final ActivationPanel panel) {
		return panel.quitButton;
	}
}
