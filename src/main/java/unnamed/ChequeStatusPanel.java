/*
 * Builds a cheque form with a read-only account number and three editable fields, prefilled from
 * an AccountModel, plus three buttons. Listener and action classes in this package reach its
 * private fields through the static accessors. ChequeStatusKeyListener maps key '1' on the header
 * to the back button's action and key '0' to the next button's. ChequeStatusFocusListener sends
 * focus back to the header whenever the panel gains it.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.InputField;
import com.aldaria.j2me.ui.TextLabel;

public final class ChequeStatusPanel extends BaseMenuPanel {
	private SessionContext session;
	private InputField secondField;
	private InputField thirdField;
	private AccountModel cardInfo;
	private InputField firstField;
	private Button backButton;
	private Button nextButton;
	private InputField lastField;
	private Button cancelButton;

	/**
	 * A null cardInfo is replaced by a new AccountModel, so the later null checks always pass.
	 */
	public ChequeStatusPanel(final int width, final int height, final AccountModel cardInfo) {
		super(width, height, "\u062f\u0631\u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06cc\u0643 \u0628\u0631\u06af \u0686\u0643 \u062e\u0648\u062f \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.");
		this.cardInfo = null;
		if (cardInfo != null) {
			this.cardInfo = cardInfo;
		}
		else {
			this.cardInfo = new AccountModel();
		}
		// Each panel gets its own new SessionContext.
		this.session = new SessionContext();
		this.firstField = new InputField(1, false, 6);
		this.secondField = new InputField(1, false, 6);
		this.thirdField = new InputField(1, false, 2);
		this.lastField = new InputField(1, false, 15);
		this.firstField.setSize(42, 7);
		this.secondField.setSize(50, 7);
		this.thirdField.setSize(20, 7);
		this.lastField.setSize(82, 7);
		if (this.cardInfo != null && !this.cardInfo.getSerial().equals("")) {
			this.firstField.setValue(this.cardInfo.getSerial());
		}
		if (this.cardInfo != null && !this.cardInfo.getSeries().equals("")) {
			// The series must have at least six characters, or substring throws
			// StringIndexOutOfBoundsException. For example, "12345678" splits into "123456" and
			// "78".
			this.secondField.setValue(this.cardInfo.getSeries().substring(0, 6));
			this.thirdField.setValue(this.cardInfo.getSeries().substring(6));
		}
		// These checks run after the split, so a non-empty prefix or suffix overrides the values
		// taken from the series.
		if (this.cardInfo != null && !this.cardInfo.getSeriesPrefix().equals("")) {
			this.secondField.setValue(this.cardInfo.getSeriesPrefix());
		}
		if (this.cardInfo != null && !this.cardInfo.getSeriesSuffix().equals("")) {
			this.thirdField.setValue(this.cardInfo.getSeriesSuffix());
		}
		if (this.cardInfo != null && !this.cardInfo.getAccountNumber().equals("")) {
			this.lastField.setValue(this.cardInfo.getAccountNumber());
		}
		// The account number is shown but cannot be edited.
		this.lastField.setEditable(false);
		// The next button's action opens a new TransactionMenuPanel at this panel's size.
		this.nextButton = new Button(ResourceStrings.get(ResourceStrings.CHEQUE_NEXT));
		this.nextButton.setStateContent(2, ResourceStrings.get(ResourceStrings.CHEQUE_NEXT_STATE2));
		this.nextButton.setStateContent(3, ResourceStrings.get(ResourceStrings.CHEQUE_NEXT_STATE3));
		this.nextButton.setState(0);
		this.nextButton.setAction(new ChequeStatusFormBackAction(this));
		this.backButton = new Button(ResourceStrings.get(ResourceStrings.CHEQUE_BACK));
		this.backButton.setStateContent(2, ResourceStrings.get(ResourceStrings.CHEQUE_BACK_STATE2));
		this.backButton.setStateContent(3, ResourceStrings.get(ResourceStrings.CHEQUE_BACK_STATE3));
		this.backButton.setState(0);
		// The back button runs ChequeStatusSendAction, and key '1' on the header runs it too.
		this.backButton.setAction(new ChequeStatusSendAction(this));
		this.cancelButton = new Button(ResourceStrings.get(ResourceStrings.CHEQUE_CANCEL));
		this.cancelButton.setStateContent(2, ResourceStrings.get(ResourceStrings.CHEQUE_CANCEL_STATE2));
		this.cancelButton.setStateContent(3, ResourceStrings.get(ResourceStrings.CHEQUE_CANCEL_STATE3));
		this.cancelButton.setState(0);
		// The cancel button rebuilds an AccountModel from the bank code, the first field and the
		// unpadded second plus third field text. It shows an account list if that list has items,
		// or else a message leading back to a new panel built from the same model.
		this.cancelButton.setAction(new ChequeStatusAccountListAction(this));
		// Only the three editable fields get input listeners. Selecting one focuses it, and a
		// change moves focus to its parent. lastField has none.
		this.firstField.setInputListener(new ChequeStatusFieldListener(this));
		this.secondField.setInputListener(new ChequeStatusFieldListener(this));
		this.thirdField.setInputListener(new ChequeStatusFieldListener(this));
		this.setDimensions(this.height, this.width);
		// lastField and the cancel button share a row. The second and third fields share the row
		// at y 129, so their values read as one series.
		this.add(this.lastField, 13, 90);
		this.add(this.cancelButton, 100, 85);
		this.add(this.firstField, 13, 108);
		this.add(this.secondField, 13, 129);
		this.add(this.thirdField, 74, 129);
		this.add(this.nextButton, 20, 146);
		this.add(this.backButton, 94, 146);
		// The label is added before its listeners are attached and before requestFocus, so the
		// panel opens with focus on it.
		final TextLabel headerLabel = new TextLabel(ResourceStrings.get(ResourceStrings.CHEQUE_HEADER));
		this.add(headerLabel, 7, 61);
		headerLabel.setKeyListener(new ChequeStatusKeyListener(this, headerLabel));
		this.setFocusListener(new ChequeStatusFocusListener(this, headerLabel));
		headerLabel.requestFocus();
		// The menu is built only after every component has been added.
		this.buildMenu();
	}

	/**
	 * Static accessors let the listener and action classes in this package reach private fields.
	 */
	static InputField getSecondField(final ChequeStatusPanel panel) {
		return panel.secondField;
	}

	static InputField getThirdField(final ChequeStatusPanel panel) {
		return panel.thirdField;
	}

	/**
	 * ChequeStatusAccountListAction reads the bank code through this accessor. Because of the
	 * constructor, the result is never null.
	 */
	static AccountModel getCardInfo(final ChequeStatusPanel panel) {
		return panel.cardInfo;
	}

	static InputField getFirstField(final ChequeStatusPanel panel) {
		return panel.firstField;
	}

	static SessionContext getSession(final ChequeStatusPanel panel) {
		return panel.session;
	}

	/**
	 * The key listener runs this button's action when key '1' is pressed.
	 */
	static Button getBackButton(final ChequeStatusPanel panel) {
		return panel.backButton;
	}

	/**
	 * The key listener runs this button's action when key '0' is pressed.
	 */
	static Button getNextButton(final ChequeStatusPanel panel) {
		return panel.nextButton;
	}
}
