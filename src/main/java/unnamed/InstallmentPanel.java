/*
 * Builds a menu screen with three buttons and a command bar, and exposes its parts to other
 * classes through static accessors. The constructor makes the navigation handler, resizes the
 * panel, creates each button with its resource strings and a click listener, stacks the buttons at
 * one shared spacing, adds the command bar with key and focus listeners, then calls buildMenu
 * last. Each listener is given this panel.
 */
package unnamed;

import com.aldaria.j2me.ui.CommandBar;
import com.aldaria.j2me.ui.MenuButton;

public final class InstallmentPanel extends BaseMenuPanel {
	private MenuButton repaymentMenu;
	private MenuButton billMenu;
	private MenuButton backMenu;
	private NavigationHandler navigator = null;
	
	public InstallmentPanel (int width, int height) {
        super (width, height, "\u062f\u0631 \u0627\u064a\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u0645\u064a \u062a\u0648\u0627\u0646\u064a\u062f \u0627\u0642\u0633\u0627\u0637 \u062a\u0633\u0647\u064a\u0644\u0627\u062a \u062f\u0631\u064a\u0627\u0641\u062a\u064a \u0627\u0632 \u0645\u0648\u0633\u0633\u0647 \u0646\u0645\u0648\u0646\u0647 \u0648 \u0642\u0628\u0648\u0636 \u062e\u0648\u062f \u0631\u0627 \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0645\u0627\u064a\u064a\u062f.");
         
        // The handler gets the width and height as passed in, before the resize below.
        navigator = new NavigationHandler(width, height);
        
        resize (this.height, this.width);
       
        // Each button follows the same steps: a title from resources, resource text in label slots
        // 2 and 3, state 0, and a listener given this panel; only the resource keys and the
        // listener class differ.
        repaymentMenu = new MenuButton(Resources.getString(Resources.REPAYMENT_TITLE));
        repaymentMenu.setLabel (2, Resources.getString(Resources.REPAYMENT_HINT));
        repaymentMenu.setLabel(3, Resources.getString(Resources.REPAYMENT_DETAIL));
        repaymentMenu.setState(0);
        repaymentMenu.setListener(new RepaymentAction(this));

        billMenu = new MenuButton(Resources.getString(Resources.RECEIPT_TITLE));
        billMenu.setLabel(2, Resources.getString(Resources.RECEIPT_HINT));
        billMenu.setLabel(3, Resources.getString(Resources.RECEIPT_DETAIL));
        billMenu.setState(0);
        billMenu.setListener(new OpenBillPaymentAction(this));

        backMenu = new MenuButton(Resources.getString(Resources.BACK_TITLE));
        backMenu.setLabel(2, Resources.getString(Resources.BACK_HINT));
		backMenu.setLabel(3, Resources.getString(Resources.BACK_DETAIL));
        backMenu.setState(0);
        backMenu.setListener(new AmountChoiceOrMainMenuAction(this));
        
        // vertical spacing between the three menu buttons
        int gap = (this.width - 29 - (5 * repaymentMenu.getHeight()))/15 + repaymentMenu.getHeight()-5;
        // The bill button is placed on top even though repayment is built first.
        add(this.billMenu, 23, 29);
        // With width 320 and a button height of 20, gap is (320 - 29 - 100) / 15 + 20 - 5 = 12 +
        // 15 = 27 by integer division, so the buttons sit at 29, 56 and 83.
        add(this.repaymentMenu, 23, gap+29);
        add(this.backMenu, 23, (gap*2)+29);
        
        CommandBar commandBar = new CommandBar(Resources.getString(Resources.COMMAND_BAR_LABEL));
        add(commandBar, 0, 26);
        commandBar.setKeyListener(new InstallmentMenuKeyListener(this, commandBar));
        // Both listeners are attached before requestFocus, so the bar never runs without them.
        setFocusListener(new InstallmentMenuFocusListener(this, commandBar));
        commandBar.requestFocus();
        
        super.buildMenu();
    
	}
	
	/**
	 * Static, package-visible accessors that take a panel as an argument and return one of its
	 * private fields, so other classes in the package that hold a panel can reach its navigator
	 * and buttons.
	 */
	static NavigationHandler getNavigator(InstallmentPanel panel) {
		return panel.navigator;
	}

	static MenuButton getBillMenu(InstallmentPanel panel) {
		return panel.billMenu;
	}

	static MenuButton getRepaymentMenu(InstallmentPanel panel) {
		return panel.repaymentMenu;
	}

	static MenuButton getBackMenu(InstallmentPanel panel) {
		return panel.backMenu;
	}
}
