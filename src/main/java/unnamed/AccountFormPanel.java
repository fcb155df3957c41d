/*
 * Builds a transfer form panel with source, destination, amount, payment id, password and CVV2
 * text fields, four buttons and a text sheet. The constructor fills the fields from a ProfileInfo.
 * It then enables or disables fields by accountType and by the destination's prefix. It wires each
 * field and button to a listener built with this panel, and places everything at fixed
 * coordinates. Order matters: the destination listener is read back and wrapped after it is set,
 * and the final lock checks read destination text filled earlier. Static accessors give other
 * classes in the package read access to the panel's fields and helper.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.TextField;
import com.aldaria.j2me.ui.TextSheet;

public final class AccountFormPanel extends BaseMenuPanel
{
	/**
	 * Transfer kind passed to the constructor. Value 1 gets the longer destination field and the
	 * prefix-based CVV2/password rules. Any other value always clears and disables CVV2 and
	 * password.
	 */
	private byte accountType;
	/**
	 * Never null after construction, because a null argument is replaced by a new ProfileInfo. A
	 * non-null argument is the caller's own object, so the flag reset below changes it for the
	 * caller too.
	 */
	private ProfileInfo account = null;
	private TransferHelper transferHelper = null;
	private Button backMenu;
	private Button nextMenu;
	private Button sourceMenu;
	private Button destinationMenu;
	private TextField sourceField;
	private TextField destinationField;
	private TextField amountField;
	private TextField paymentIdField;
	private TextField passwordField;
	private TextField cvv2Field;
	/**
	 * True only when accountType is 1 and the caller asked for it. When true, it stops the 610433
	 * prefix from being added to a short destination.
	 */
	private boolean autoSelect;

	public AccountFormPanel(int width, int height, ProfileInfo account, byte accountType, boolean lockDestination, boolean autoSelect)
	{
		super(width, height, "\u0645\u064a \u062a\u0648\u0627\u0646\u064a\u062f \u0627\u0632 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0645\u0644\u062a \u0628\u0647 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u0648\u064a\u0627 \u062f\u064a\u06af\u0631\u0627\u0646 \u0646\u0632\u062f \u0628\u0627\u0646\u0643 \u0645\u0644\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u062f\u0647\u064a\u062f. \u0628\u0631\u0627\u064a \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628 \u0645\u0628\u062f\u0627 \u0628\u0627 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u0628\u0647 \u0634\u0643\u0644 \u062e\u0627\u0646\u0647 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u064a\u0643\u064a \u0627\u0632 \u0622\u0646\u0647\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u064a \u0643\u0646\u064a\u062f . \u0628\u0631\u0627\u064a \u062d\u0633\u0627\u0628 \u0645\u0642\u0635\u062f \u0686\u0646\u0627\u0646\u0686\u0647 \u0645\u0642\u0635\u062f \u062d\u0648\u0627\u0644\u0647 \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0646\u064a\u0633\u062a \u0628\u0627\u064a\u062f \u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u0645\u0642\u0635\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0641\u0631\u0645\u0627\u064a\u064a\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a\u064a \u0643\u0647 \u062d\u0633\u0627\u0628 \u0645\u0628\u062f\u0627 \u0645\u0644\u062a \u0643\u0627\u0631\u062a \u0628\u0627\u0634\u062f \u0648\u0631\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0622\u0646 \u0627\u0644\u0632\u0627\u0645\u064a \u0627\u0633\u062a.");
		// Built from the raw accountType parameter before any field is set up.
		transferHelper = new TransferHelper(accountType);
		if(account != null)
			this.account = account;
		else
			this.account = new ProfileInfo();
		this.accountType = accountType;
		// For any accountType other than 1, the autoSelect argument is ignored.
		if(this.accountType == 1 && autoSelect)
			this.autoSelect = true;
		else
			this.autoSelect = false;
		cvv2Field = new TextField(1, false, 3);
		amountField = new TextField(1, false, 15);
		paymentIdField = new TextField(1, false, 17);
		passwordField = new TextField(1, false, 12);
		// Type 1 builds its destination field with 19 where other types use 16.
		if(this.accountType == 1)
			destinationField = new TextField(1, false, 19);
		else
		
			destinationField = new TextField(1, false, 16);
		sourceField = new TextField(1, false, 16);
		passwordField.setPassword(true);
		// Source is disabled from the start, so the user cannot type into it and code fills it.
		sourceField.setEnabled(false);
		amountField.setRightToLeft(true);
		passwordField.setSize(60, 7);
		cvv2Field.setSize(60, 7);
		amountField.setSize(93, 7);
		paymentIdField.setSize(111, 7);
		destinationField.setSize(99, 7);
		sourceField.setSize(99, 7);
		if(this.account != null)
		{
			AccountFormPanel form = this;
			if(form.account != null)
			{
				// An empty profile value leaves its field as constructed. Each non-empty value is
				// copied in.
				if(!form.account.getAccountHolder().equals(""))
					passwordField.setText(form.account.getAccountHolder());
				if(!form.account.getAccountNumber().equals(""))
					cvv2Field.setText(form.account.getAccountNumber());
				if(!form.account.getBranchCode().equals(""))
				
					amountField.setText(form.account.getBranchCode());
				if(!form.account.getBankCode().equals(""))
					paymentIdField.setText(form.account.getBankCode());
				if(!form.account.getCardNumber().equals(""))
				{
					// numbers of kind 3 or 5 shorter than 16 digits are shown with the 610433 prefix
					if(form.account.getKind() == 3 || form.account.getKind() == 5)
					{
						// Example: a kind-3 card number of 10 digits becomes 610433 followed by
						// those 10 digits, 16 characters in all. A number of 16 or more characters
						// is shown unchanged.
						if(form.account.getCardNumber().length() < 16)
							sourceField.setText((new StringBuffer()).append("610433").append(form.account.getCardNumber()).toString());
						else
							sourceField.setText(form.account.getCardNumber());
					}
					else
					{
						sourceField.setText(form.account.getCardNumber());
					}
				}
				if(!form.account.getExpiry().equals(""))
				{
					// The destination picks its prefix rule from the flag, not the kind, and
					// autoSelect also suppresses the prefix. Example: flag 5, a 10-character value
					// and autoSelect false give 610433 plus the value, but autoSelect true keeps
					// the bare value.
					if(form.account.getFlag() == 3 || form.account.getFlag() == 5)
					{
						if(form.account.getExpiry().length() < 16 && !form.autoSelect)
						
							destinationField.setText((new StringBuffer()).append("610433").append(form.account.getExpiry()).toString());
						else
							destinationField.setText(form.account.getExpiry());
					}
					else
					{
						destinationField.setText(form.account.getExpiry());
					}
				}
				// Enabled by default; the non-6104337 type-1 branch below disables it again.
				paymentIdField.setEnabled(true);
				// For type 1, a destination starting with 6104337 disables and clears CVV2 and
				// password, and leaves payment id enabled. This prefix can come from the 610433
				// prefixing above. Any other destination resets the account flag to 0, clears and
				// disables payment id, and enables CVV2 and password.
				if(form.accountType == 1)
					if(form.destinationField.getText().startsWith("6104337"))
					{
						form.paymentIdField.setText("");
						form.paymentIdField.setEnabled(true);
						form.cvv2Field.setText("");
						form.cvv2Field.setEnabled(false);
						form.passwordField.setText("");
						form.passwordField.setEnabled(false);
					} else
					{
						// Resetting the flag here happens before the menus and listeners are
						// built, so they see the profile with flag 0.
						form.account.setFlag((byte)0);
						form.paymentIdField.setText("");
						form.paymentIdField.setEnabled(false);
						form.cvv2Field.setEnabled(true);
						form.passwordField.setEnabled(true);
					}
				else
				{
					// Types other than 1 never use CVV2 or password, so both are always cleared
					// and disabled.
					form.cvv2Field.setText("");
					form.passwordField.setText("");
					form.cvv2Field.setEnabled(false);
					form.passwordField.setEnabled(false);
				}
			}
		}
		// The four buttons are built the same way, with a title and labels in slots 2 and 3 from
		// ResourceStrings. Each button's action listener receives this panel. The source and
		// destination buttons open account-list actions.
		sourceMenu = new Button(ResourceStrings.getString(ResourceStrings.menuTitle));
		sourceMenu.setLabel(2, ResourceStrings.getString(ResourceStrings.menuItemTwo));
		sourceMenu.setLabel(3, ResourceStrings.getString(ResourceStrings.menuItemThree));
		sourceMenu.setState(0);
		sourceMenu.setActionListener(new TransferSourceAccountListAction(this));
		destinationMenu = new Button(ResourceStrings.getString(ResourceStrings.menuTitle));
		destinationMenu.setLabel(2, ResourceStrings.getString(ResourceStrings.menuItemTwo));
		destinationMenu.setLabel(3, ResourceStrings.getString(ResourceStrings.menuItemThree));
		destinationMenu.setState(0);
		destinationMenu.setActionListener(new TransferDestinationAccountListAction(this));
		// Back goes through OpenTransferTypeAction and next through TransferFormSendAction. Both
		// are bound now, but buildMenu runs only after layout.
		backMenu = new Button(ResourceStrings.getString(ResourceStrings.actionMenuTitle));
		backMenu.setLabel(2, ResourceStrings.getString(ResourceStrings.actionMenuItemTwo));
		backMenu.setLabel(3, ResourceStrings.getString(ResourceStrings.actionMenuItemThree));
		backMenu.setState(0);
		backMenu.setActionListener(new OpenTransferTypeAction(this));
		nextMenu = new Button(ResourceStrings.getString(ResourceStrings.nextMenuTitle));
		nextMenu.setLabel(2, ResourceStrings.getString(ResourceStrings.nextMenuItemTwo));
		nextMenu.setLabel(3, ResourceStrings.getString(ResourceStrings.nextMenuItemThree));
		nextMenu.setState(0);
		nextMenu.setActionListener(new TransferFormSendAction(this));
		// Every input listener is created with this panel, so it can reach the fields through the
		// static accessors below.
		passwordField.setInputListener(new TransferPasswordFieldListener(this));
		cvv2Field.setInputListener(new Cvv2FieldListener(this));
		amountField.setInputListener(new TransferAmountFieldListener(this));
		paymentIdField.setInputListener(new TransferPaymentIdFieldListener(this));
		destinationField.setInputListener(new DestinationFieldListener(this));
		AccountFormPanel panel = this;
		// Sizing is set before any child is added.
		panel.setDimensions(panel.height, panel.width);
		// Each menu button sits at x 114 beside its field, a few units above it. The back and next
		// buttons share the bottom row at y 180.
		panel.add(panel.sourceField, 11, 55);
		panel.add(panel.sourceMenu, 114, 50);
		panel.add(panel.destinationField, 11, 73);
		panel.add(panel.destinationMenu, 114, 69);
		panel.add(panel.amountField, 11, 92);
		panel.add(panel.paymentIdField, 11, 111);
		panel.add(panel.passwordField, 12, 143);
		panel.add(panel.cvv2Field, 12, 162);
		panel.add(panel.backMenu, 17, 180);
		panel.add(panel.nextMenu, 97, 180);
		TextSheet sheet = new TextSheet(ResourceStrings.getString(ResourceStrings.screenTitle));
		panel.add(sheet, 5, 29);
		// The sheet's key listener gets both the panel and the sheet, so keys pressed on the sheet
		// can act on panel state.
		sheet.setKeyListener(new AccountFormKeyListener(panel, sheet));
		// Reads back the input listener set on destinationField above and hands it to
		// StateRefreshListener, which then replaces it on the field. Keep this after that earlier
		// setInputListener call, or a different listener is passed in.
		ScreenEventListener inputListener = panel.destinationField.getInputListener();
		panel.destinationField.setInputListener(new StateRefreshListener(panel, inputListener));
		panel.setFocusListener(new AccountFormFocusListener(panel, sheet));
		// The sheet starts with the focus, so it receives the first key presses.
		sheet.requestFocus();
		buildMenu();
		// This runs after the fields are filled, so only a destination that already holds text
		// gets locked for type 0. An empty destination stays editable.
		if(lockDestination && accountType == 0 && !destinationField.getText().equals(""))
			destinationField.setEnabled(false);
		// This check runs for every accountType. With lockDestination, a 6104337 destination is
		// locked, and CVV2 and password are cleared and disabled, as in the type-1 case above.
		if(lockDestination && destinationField.getText().startsWith("6104337"))
		{
			destinationField.setEnabled(false);
			cvv2Field.setText("");
			passwordField.setText("");
			cvv2Field.setEnabled(false);
			passwordField.setEnabled(false);
		}
	}

	/**
	 * Static package-level accessors that return the panel's private fields unchanged. Nothing
	 * here copies or checks them.
	 */
	static ProfileInfo getAccount(AccountFormPanel form)
	{
		return form.account;
	}

	static TextField getSourceField(AccountFormPanel form)
	{
		return form.sourceField;
	}

	static TextField getDestinationField(AccountFormPanel form)
	{
		return form.destinationField;
	}

	static TextField getAmountField(AccountFormPanel form)
	{
		return form.amountField;
	}

	static TextField getPaymentIdField(AccountFormPanel form)
	{
		return form.paymentIdField;
	}

	static TextField getPasswordField(AccountFormPanel form)
	{
		return form.passwordField;
	}

	static TextField getCvv2Field(AccountFormPanel form)
	{
		return form.cvv2Field;
	}

	static byte getAccountType(AccountFormPanel form)
	{
		return form.accountType;
	}

	static TransferHelper getTransferHelper(AccountFormPanel form)
	{
		return form.transferHelper;
	}

	static Button getNextMenu(AccountFormPanel form)
	{
		return form.nextMenu;
	}

	static Button getBackMenu(AccountFormPanel form)
	{
		return form.backMenu;
	}
}
