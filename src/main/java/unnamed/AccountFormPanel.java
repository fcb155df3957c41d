package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.TextField;
import com.aldaria.j2me.ui.TextSheet;

/**
 * Form for entering transfer account details. Which fields are editable depends on accountType, on
 * the destination text, and on the lockDestination and autoSelect constructor flags.
 */
public final class AccountFormPanel extends BaseMenuPanel
{
	private byte accountType;
	private ProfileInfo account = null;
	private TransferHelper accountFormatter = null;
	private Button actionMenu;
	private Button nextMenu;
	private Button primaryMenu;
	private Button secondaryMenu;
	private TextField accountNumberField;
	private TextField destinationField;
	private TextField ownerNameField;
	private TextField branchCodeField;
	private TextField referenceField;
	private TextField originField;
	private boolean autoSelect;

	public AccountFormPanel(int width, int height, ProfileInfo account, byte accountType, boolean lockDestination, boolean autoSelect)
	{
		super(width, height, "\u0645\u064a \u062a\u0648\u0627\u0646\u064a\u062f \u0627\u0632 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u062f\u0631 \u0628\u0627\u0646\u0643 \u0645\u0644\u062a \u0628\u0647 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u0648\u064a\u0627 \u062f\u064a\u06af\u0631\u0627\u0646 \u0646\u0632\u062f \u0628\u0627\u0646\u0643 \u0645\u0644\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u062f\u0647\u064a\u062f. \u0628\u0631\u0627\u064a \u0627\u0646\u062a\u062e\u0627\u0628 \u062d\u0633\u0627\u0628 \u0645\u0628\u062f\u0627 \u0628\u0627 \u0641\u0634\u0631\u062f\u0646 \u0643\u0644\u064a\u062f \u0628\u0647 \u0634\u0643\u0644 \u062e\u0627\u0646\u0647 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0645\u062a\u0645\u0631\u0643\u0632 \u062e\u0648\u062f \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u064a\u0643\u064a \u0627\u0632 \u0622\u0646\u0647\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u064a \u0643\u0646\u064a\u062f . \u0628\u0631\u0627\u064a \u062d\u0633\u0627\u0628 \u0645\u0642\u0635\u062f \u0686\u0646\u0627\u0646\u0686\u0647 \u0645\u0642\u0635\u062f \u062d\u0648\u0627\u0644\u0647 \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0646\u064a\u0633\u062a \u0628\u0627\u064a\u062f \u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 \u0645\u0642\u0635\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0641\u0631\u0645\u0627\u064a\u064a\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a\u064a \u0643\u0647 \u062d\u0633\u0627\u0628 \u0645\u0628\u062f\u0627 \u0645\u0644\u062a \u0643\u0627\u0631\u062a \u0628\u0627\u0634\u062f \u0648\u0631\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0622\u0646 \u0627\u0644\u0632\u0627\u0645\u064a \u0627\u0633\u062a.");
		accountFormatter = new TransferHelper(accountType);
		// A null account is replaced by an empty ProfileInfo, so this.account is never null after
		// this point and the null checks below always pass.
		if(account != null)
			this.account = account;
		else
			this.account = new ProfileInfo();
		this.accountType = accountType;
		// autoSelect can only be true for accountType 1. For any other type the flag passed in is
		// ignored.
		if(this.accountType == 1 && autoSelect)
			this.autoSelect = true;
		else
			this.autoSelect = false;
		originField = new TextField(1, false, 3);
		ownerNameField = new TextField(1, false, 15);
		branchCodeField = new TextField(1, false, 17);
		referenceField = new TextField(1, false, 12);
		// Type 1 passes 19 as the destination field's third argument. All other types pass 16.
		if(this.accountType == 1)
			destinationField = new TextField(1, false, 19);
		else
		
			destinationField = new TextField(1, false, 16);
		accountNumberField = new TextField(1, false, 16);
		referenceField.setPassword(true);
		accountNumberField.setEnabled(false);
		ownerNameField.setRightToLeft(true);
		referenceField.setSize(60, 7);
		originField.setSize(60, 7);
		ownerNameField.setSize(93, 7);
		branchCodeField.setSize(111, 7);
		destinationField.setSize(99, 7);
		accountNumberField.setSize(99, 7);
		if(this.account != null)
		{
			AccountFormPanel form = this;
			if(form.account != null)
			{
				if(!form.account.getAccountHolder().equals(""))
					referenceField.setText(form.account.getAccountHolder());
				if(!form.account.getAccountNumber().equals(""))
					originField.setText(form.account.getAccountNumber());
				if(!form.account.getBranchCode().equals(""))
				
					ownerNameField.setText(form.account.getBranchCode());
				if(!form.account.getBankCode().equals(""))
					branchCodeField.setText(form.account.getBankCode());
				if(!form.account.getCardNumber().equals(""))
				{
					// numbers of kind 3 or 5 shorter than 16 digits are shown with the 610433 prefix
					if(form.account.getKind() == 3 || form.account.getKind() == 5)
					{
						// Numbers of length 16 or more are shown unchanged.
						if(form.account.getCardNumber().length() < 16)
							accountNumberField.setText((new StringBuffer()).append("610433").append(form.account.getCardNumber()).toString());
						else
							accountNumberField.setText(form.account.getCardNumber());
					}
					else
					{
						accountNumberField.setText(form.account.getCardNumber());
					}
				}
				if(!form.account.getExpiry().equals(""))
				{
					// Unlike the card number above, this branch tests getFlag(), not getKind().
					// The prefix is skipped when autoSelect is set, so an auto-selected short
					// value is shown exactly as stored.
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
				// This enabled state can be overridden straight away by the type-1 branch below.
				branchCodeField.setEnabled(true);
				// For type 1, a destination starting with 6104337 disables and clears origin and
				// reference, and leaves branch code enabled. This prefix can come from the 610433
				// prefixing above. Any other destination resets the account flag to 0, clears and
				// disables branch code, and enables origin and reference.
				if(form.accountType == 1)
					if(form.destinationField.getText().startsWith("6104337"))
					{
						form.branchCodeField.setText("");
						form.branchCodeField.setEnabled(true);
						form.originField.setText("");
						form.originField.setEnabled(false);
						form.referenceField.setText("");
						form.referenceField.setEnabled(false);
					} else
					{
						form.account.setFlag((byte)0);
						form.branchCodeField.setText("");
						form.branchCodeField.setEnabled(false);
						form.originField.setEnabled(true);
						form.referenceField.setEnabled(true);
					}
				else
				{
					// Types other than 1 never use origin or reference, so both are always cleared
					// and disabled.
					form.originField.setText("");
					form.referenceField.setText("");
					form.originField.setEnabled(false);
					form.referenceField.setEnabled(false);
				}
			}
		}
		primaryMenu = new Button(ResourceStrings.getString(ResourceStrings.menuTitle));
		primaryMenu.setLabel(2, ResourceStrings.getString(ResourceStrings.menuItemTwo));
		primaryMenu.setLabel(3, ResourceStrings.getString(ResourceStrings.menuItemThree));
		primaryMenu.setState(0);
		primaryMenu.setActionListener(new ShowCardOneAction(this));
		secondaryMenu = new Button(ResourceStrings.getString(ResourceStrings.menuTitle));
		secondaryMenu.setLabel(2, ResourceStrings.getString(ResourceStrings.menuItemTwo));
		secondaryMenu.setLabel(3, ResourceStrings.getString(ResourceStrings.menuItemThree));
		secondaryMenu.setState(0);
		secondaryMenu.setActionListener(new ShowCardTwoAction(this));
		actionMenu = new Button(ResourceStrings.getString(ResourceStrings.actionMenuTitle));
		actionMenu.setLabel(2, ResourceStrings.getString(ResourceStrings.actionMenuItemTwo));
		actionMenu.setLabel(3, ResourceStrings.getString(ResourceStrings.actionMenuItemThree));
		actionMenu.setState(0);
		actionMenu.setActionListener(new OpenTransferTypeAction(this));
		nextMenu = new Button(ResourceStrings.getString(ResourceStrings.nextMenuTitle));
		nextMenu.setLabel(2, ResourceStrings.getString(ResourceStrings.nextMenuItemTwo));
		nextMenu.setLabel(3, ResourceStrings.getString(ResourceStrings.nextMenuItemThree));
		nextMenu.setState(0);
		nextMenu.setActionListener(new ShowResultAction(this));
		referenceField.setFocusListener(new PanelHandlerThree(this));
		originField.setFocusListener(new PanelHandlerFour(this));
		ownerNameField.setFocusListener(new PanelHandlerOne(this));
		branchCodeField.setFocusListener(new PanelHandlerTwo(this));
		destinationField.setFocusListener(new PanelCloseListener2(this));
		AccountFormPanel panel = this;
		panel.setDimensions(panel.height, panel.width);
		panel.add(panel.accountNumberField, 11, 55);
		panel.add(panel.primaryMenu, 114, 50);
		panel.add(panel.destinationField, 11, 73);
		panel.add(panel.secondaryMenu, 114, 69);
		panel.add(panel.ownerNameField, 11, 92);
		panel.add(panel.branchCodeField, 11, 111);
		panel.add(panel.referenceField, 12, 143);
		panel.add(panel.originField, 12, 162);
		panel.add(panel.actionMenu, 17, 180);
		panel.add(panel.nextMenu, 97, 180);
		TextSheet sheet = new TextSheet(ResourceStrings.getString(ResourceStrings.screenTitle));
		panel.add(sheet, 5, 29);
		sheet.setKeyListener(new AccountFormKeyListener(panel, sheet));
		// Reads back the focus listener set on destinationField above and hands it to
		// StateRefreshListener, which then replaces it on the field. Keep this after that earlier
		// setFocusListener call, or a different listener is passed in.
		ScreenEventListener focusListener = panel.destinationField.getFocusListener();
		panel.destinationField.setFocusListener(new StateRefreshListener(panel, focusListener));
		panel.setEventListener(new PanelCloseListener(panel, sheet));
		sheet.repaint();
		buildMenu();
		// With lockDestination, a prefilled type-0 destination becomes read-only. An empty
		// destination stays editable.
		if(lockDestination && accountType == 0 && !destinationField.getText().equals(""))
			destinationField.setEnabled(false);
		// This check runs for every accountType. With lockDestination, a 6104337 destination is
		// locked, and origin and reference are cleared and disabled, as in the type-1 case above.
		if(lockDestination && destinationField.getText().startsWith("6104337"))
		{
			destinationField.setEnabled(false);
			originField.setText("");
			referenceField.setText("");
			originField.setEnabled(false);
			referenceField.setEnabled(false);
		}
	}

	/**
	 * Static accessors that give other classes in this package access to the form's private
	 * fields.
	 */
	static ProfileInfo getAccount(AccountFormPanel _this)
	{
		return _this.account;
	}

	static TextField getAccountNumberField(AccountFormPanel _this)
	{
		return _this.accountNumberField;
	}

	static TextField getDestinationField(AccountFormPanel _this)
	{
		return _this.destinationField;
	}

	static TextField getOwnerNameField(AccountFormPanel _this)
	{
		return _this.ownerNameField;
	}

	static TextField getBranchCodeField(AccountFormPanel _this)
	{
		return _this.branchCodeField;
	}

	static TextField getReferenceField(AccountFormPanel _this)
	{
		return _this.referenceField;
	}

	static TextField getOriginField(AccountFormPanel _this)
	{
		return _this.originField;
	}

	static byte getAccountType(AccountFormPanel _this)
	{
		return _this.accountType;
	}

	static TransferHelper getAccountFormatter(AccountFormPanel _this)
	{
		return _this.accountFormatter;
	}

	static Button getNextMenu(AccountFormPanel _this)
	{
		return _this.nextMenu;
	}

	static Button getActionMenu(AccountFormPanel _this)
	{
		return _this.actionMenu;
	}
}
