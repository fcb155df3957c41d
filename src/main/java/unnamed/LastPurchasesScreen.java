/*
 * Builds a read-only screen from a TransactionData, showing up to three rows plus a receipt label
 * and an option menu, with all work done in the constructor. The constructor creates and fills the
 * labels, sizes them, places them at fixed coordinates, and sets up the menu. It then adds a
 * panel, focuses it and calls buildMenu. Key and focus handling go to LastPurchasesKeyListener and
 * LastPurchasesFocusListener, both given this screen and the panel, and the menu reports to
 * LastPurchasesBackAction. getMenu returns the private menu to any caller holding a screen
 * reference.
 */
package unnamed;

/**
 * Lists up to three cards from a TransactionData, each as title, number, type and expiry labels,
 * above the time of receipt and an option menu.
 */
public final class LastPurchasesScreen extends BaseMenuPanel {

	/**
	 * Rows are read only at indexes 0 to 2 of getRows(), each access guarded by getCount(), so a
	 * short array is never indexed past its count.
	 */
	private TransactionData	cards;

	private com.aldaria.j2me.ui.OptionMenu						menu;

	/**
	 * Kept as given; within this class they are used only to build the text of receivedLabel.
	 */
	private String														date;
	private String														time;

	private com.aldaria.j2me.ui.TextItem				firstCardTitle;
	private com.aldaria.j2me.ui.TextItem				secondCardTitle;
	private com.aldaria.j2me.ui.TextItem				thirdCardTitle;

	private com.aldaria.j2me.ui.Label				receivedLabel;

	private com.aldaria.j2me.ui.Label				firstCardType;
	private com.aldaria.j2me.ui.Label				firstCardExpiry;
	private com.aldaria.j2me.ui.Label				secondCardType;
	private com.aldaria.j2me.ui.Label				secondCardExpiry;
	private com.aldaria.j2me.ui.Label				thirdCardType;
	private com.aldaria.j2me.ui.Label				thirdCardExpiry;

	private com.aldaria.j2me.ui.Label				firstCardNumber;
	private com.aldaria.j2me.ui.Label				secondCardNumber;
	private com.aldaria.j2me.ui.Label				thirdCardNumber;

	public LastPurchasesScreen(int width, int height, TransactionData cards, String date, String time) {
		// The heading text goes straight to BaseMenuPanel together with the width and height.
		super(width,height,"\u062f\u0648 \u062e\u0631\u064a\u062f \u0622\u062e\u0631 \u0634\u0627\u0631\u0698 \u0627\u0639\u062a\u0628\u0627\u0631\u064a \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0628\u0627\u0634\u062f. \u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u064a \u0628\u0631\u0627\u064a \u0633\u064a\u0645 \u06a9\u0627\u0631\u062a\u0647\u0627\u064a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0637\u0628\u0642 \u062f\u0633\u062a\u0648\u0631\u0627\u062a \u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0645\u0631\u0628\u0648\u0637\u0647 \u0645\u064a\u0628\u0627\u0634\u062f.\u062f\u0631 \u0622\u062e\u0631 \u0635\u0641\u062d\u0647 \u0632\u0645\u0627\u0646 \u062f\u0631\u064a\u0627\u0641\u062a \u067e\u064a\u0627\u0645 \u062a\u0648\u0633\u0637 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.");
		this.cards = cards;
		this.date = date;
		this.time = time;

		receivedLabel = new com.aldaria.j2me.ui.Label(0);
		// Every label and title is made non-focusable, so focus can rest on the panel that is
		// requested at the end of the constructor.
		receivedLabel.setFocusable(false);
		// The date and time of receipt share one label, joined by ";-;".
		receivedLabel.setText(date + ";-;" + time);

		firstCardTitle = new com.aldaria.j2me.ui.TextItem();
		firstCardTitle.setFocusable(false);
		// Row 0 is filled when the count is at least 1; otherwise each of its four items gets a
		// single space. The title is the row title passed through getSeparateDate, followed by " -
		// " as a separator before the number.
		if (cards.getCount() > 0) {
			firstCardTitle.addText(com.aldaria.j2me.client.MobileBanking.getInstance().getSeparateDate(cards.getRows()[0].getTitle()) + " - ", 0);
		} else {
			firstCardTitle.addText(" ", 0);
		}

		firstCardNumber = new com.aldaria.j2me.ui.Label(0);
		firstCardNumber.setFocusable(false);
		if (cards.getCount() > 0)
			firstCardNumber.setText(cards.getRows()[0].getUrl());
		else
			firstCardNumber.setText(" ");

		firstCardType = new com.aldaria.j2me.ui.Label(0);
		firstCardType.setFocusable(false);
		if (cards.getCount() > 0)
			firstCardType.setText(cards.getRows()[0].getSubtitle());
		else
			firstCardType.setText(" ");

		firstCardExpiry = new com.aldaria.j2me.ui.Label(0);
		firstCardExpiry.setFocusable(false);
		if (cards.getCount() > 0)
			firstCardExpiry.setText(cards.getRows()[0].getDescription());
		else
			firstCardExpiry.setText(" ");

		secondCardTitle = new com.aldaria.j2me.ui.TextItem();
		secondCardTitle.setFocusable(false);
		// Row 1 needs a count of at least 2; with a count of 1, all four of its items get a single
		// space.
		if (cards.getCount() >= 2) {
			secondCardTitle.addText(com.aldaria.j2me.client.MobileBanking.getInstance().getSeparateDate(cards.getRows()[1].getTitle()) + " - ", 0);
		} else {
			secondCardTitle.addText(" ", 0);
		}

		secondCardNumber = new com.aldaria.j2me.ui.Label(0);
		secondCardNumber.setFocusable(false);
		if (cards.getCount() >= 2)
			secondCardNumber.setText(cards.getRows()[1].getUrl());
		else
			secondCardNumber.setText(" ");

		secondCardType = new com.aldaria.j2me.ui.Label(0);
		secondCardType.setFocusable(false);
		if (cards.getCount() >= 2)
			secondCardType.setText(cards.getRows()[1].getSubtitle());
		else
			secondCardType.setText(" ");

		secondCardExpiry = new com.aldaria.j2me.ui.Label(0);
		secondCardExpiry.setFocusable(false);
		if (cards.getCount() >= 2)
			secondCardExpiry.setText(cards.getRows()[1].getDescription());
		else
			secondCardExpiry.setText(" ");

		thirdCardTitle = new com.aldaria.j2me.ui.TextItem();
		thirdCardTitle.setFocusable(false);
		// Row 2 is filled only when the count is exactly 3. A count of 4 or more leaves this row
		// as single spaces, and rows past index 2 are never read.
		if (cards.getCount() == 3) {
			thirdCardTitle.addText(com.aldaria.j2me.client.MobileBanking.getInstance().getSeparateDate(cards.getRows()[2].getTitle()) + " - ", 0);
		} else {
			thirdCardTitle.addText(" ", 0);
		}

		thirdCardNumber = new com.aldaria.j2me.ui.Label(0);
		thirdCardNumber.setFocusable(false);
		if (cards.getCount() == 3)
			thirdCardNumber.setText(cards.getRows()[2].getUrl());
		else
			thirdCardNumber.setText(" ");

		thirdCardType = new com.aldaria.j2me.ui.Label(0);
		thirdCardType.setFocusable(false);
		if (cards.getCount() == 3)
			thirdCardType.setText(cards.getRows()[2].getSubtitle());
		else
			thirdCardType.setText(" ");

		thirdCardExpiry = new com.aldaria.j2me.ui.Label(0);
		thirdCardExpiry.setFocusable(false);
		if (cards.getCount() == 3)
			thirdCardExpiry.setText(cards.getRows()[2].getDescription());
		else
			thirdCardExpiry.setText(" ");

		// empty labels get a fixed width of 109
		receivedLabel.setSize(receivedLabel.getPreferredWidth(), 7);
		// Titles are sized 9 high and all other labels 7 high. receivedLabel and firstCardTitle
		// always take their preferred width, and the remaining items fall back to width 109 only
		// when their text equals "".
		firstCardTitle.setSize(firstCardTitle.getPreferredWidth(), 9);
		if (!firstCardNumber.getText().equals("")) {
			firstCardNumber.setSize(firstCardNumber.getPreferredWidth(), 7);
		} else {
			firstCardNumber.setSize(109, 7);
		}
		if (!firstCardType.getText().equals("")) {
			firstCardType.setSize(firstCardType.getPreferredWidth(), 7);
		} else {
			firstCardType.setSize(109, 7);
		}
		// firstCardExpiry always takes its preferred width, with no check on empty text.
		firstCardExpiry.setSize(firstCardExpiry.getPreferredWidth(), 7);
		if (!secondCardTitle.getText().equals("")) {
			secondCardTitle.setSize(secondCardTitle.getPreferredWidth(), 9);
		} else {
			secondCardTitle.setSize(109, 9);
		}
		if (!secondCardNumber.getText().equals("")) {
			secondCardNumber.setSize(secondCardNumber.getPreferredWidth(), 7);
		} else {
			secondCardNumber.setSize(109, 7);
		}
		if (!secondCardType.getText().equals("")) {
			secondCardType.setSize(secondCardType.getPreferredWidth(), 7);
		} else {
			secondCardType.setSize(109, 7);
		}
		if (!secondCardExpiry.getText().equals("")) {
			secondCardExpiry.setSize(secondCardExpiry.getPreferredWidth(), 7);
		} else {
			secondCardExpiry.setSize(109, 7);
		}
		if (!thirdCardTitle.getText().equals("")) {
			thirdCardTitle.setSize(thirdCardTitle.getPreferredWidth(), 9);
		} else {
			thirdCardTitle.setSize(109, 9);
		}
		if (!thirdCardNumber.getText().equals("")) {
			thirdCardNumber.setSize(thirdCardNumber.getPreferredWidth(), 7);
		} else {
			thirdCardNumber.setSize(109, 7);
		}
		if (!thirdCardType.getText().equals("")) {
			thirdCardType.setSize(thirdCardType.getPreferredWidth(), 7);
		} else {
			thirdCardType.setSize(109, 7);
		}
		if (!thirdCardExpiry.getText().equals("")) {
			thirdCardExpiry.setSize(thirdCardExpiry.getPreferredWidth(), 7);
		} else {
			thirdCardExpiry.setSize(109, 7);
		}

		// Only menu slots 2 and 3 are set here, both from ResourceStrings; the state is set to 0
		// before the listener is attached.
		menu = new com.aldaria.j2me.ui.OptionMenu(ResourceStrings.get(ResourceStrings.MENU_TITLE));
		menu.setItem(2, ResourceStrings.get(ResourceStrings.MENU_SECOND_ITEM));
		menu.setItem(3, ResourceStrings.get(ResourceStrings.MENU_THIRD_ITEM));

		menu.setState(0);
		menu.setListener(new LastPurchasesBackAction(this));
		
		setSize(this.height, this.width);
		// Each title sits to the right of its number at the same y, with x = 9 + the number's
		// preferred width; for example, a number 60 wide puts the title at x 69. Within a row, the
		// expiry is 11 below the number and the type 22 below it, giving 80, 91 and 102 for the
		// first row.
		add(firstCardTitle, 9 + firstCardNumber.getPreferredWidth(),
				80);
		add(firstCardNumber, 9, 80);
		add(firstCardType, 9, 102);
		add(firstCardExpiry, 9, 91);
		// The second row starts at y 113, 33 below the first row, with its expiry at 124 and its
		// type at 135.
		add(secondCardTitle, 9 + secondCardNumber.getPreferredWidth(),
				113);
		add(secondCardNumber, 9, 113);
		add(secondCardType, 9, 135);
		add(secondCardExpiry, 9, 124);
		// The third row starts at y 125, only 12 below the second row, with its expiry at 136 and
		// its type at 147.
		add(thirdCardTitle, 9 + thirdCardNumber.getPreferredWidth(),
				125);
		add(thirdCardNumber, 9, 125);
		add(thirdCardType, 9, 147);
		add(thirdCardExpiry, 9, 136);

		// The time of receipt and the menu are placed after the card rows.
		add(receivedLabel, 9, 145);
		// The menu goes at x 57, y 166, below all the card rows and the receipt label.
		add(menu, 57, 166);

		com.aldaria.j2me.ui.Panel panel = new com.aldaria.j2me.ui.Panel(
				ResourceStrings.get(ResourceStrings.PANEL_TITLE));
		// The panel is added last and takes focus, so LastPurchasesKeyListener receives key presses.
		// buildMenu runs only after every child is added.
		add(panel, 5, 50);
		// The key listener is attached to the panel itself, while the focus listener is attached
		// to the whole screen; both keep a reference to this screen and the panel.
		panel.setKeyListener(new LastPurchasesKeyListener(this,panel));
		setFocusListener(new LastPurchasesFocusListener(this,panel));
		panel.requestFocus();
		buildMenu();
	}

	/**
	 * Static accessor that returns the given screen's private menu field, so code holding a
	 * LastPurchasesScreen can reach the menu without a getter on the instance.
	 */
	static com.aldaria.j2me.ui.OptionMenu getMenu(LastPurchasesScreen object) {
		return object.menu;
	}
}
