/*
 * Builds one screen of charge options as a centred column of MenuButtons under a Ticker, and each
 * button's listener is constructed with this panel. Both constructors store their record, build a
 * PanelNavigator from that same record, set mode and call buildUi last, so the layout code runs
 * with those fields already set. Positions come from fixed offsets, the panel width and the first
 * button's height, not from the x and y arguments. Static accessors hand the position, subPanel,
 * purchaseInfo and three of the buttons to any code holding a panel reference.
 */
package unnamed;

import com.aldaria.j2me.ui.MenuButton;
import com.aldaria.j2me.ui.Ticker;

/**
 * Menu panel for a charge purchase. buildUi lays the buttons out in one column, and which buttons
 * appear depends on ChargeFlow.onlineTopUp.
 */
public final class ChargeCompanyPanel extends BaseMenuPanel {

    /**
     * Constructor x argument, kept only for getPosX; buildUi does not use it for layout.
     */
    private int posX;
    private int posY;
    /**
     * Set only by the TransactionRecord constructor; it stays null when the panel is built from a
     * TopUpData.
     */
    private TransactionRecord purchaseInfo;
    public TopUpData chargeRecord;
    /**
     * Both constructors replace this before buildUi runs, so the null default is gone once
     * construction finishes.
     */
    private PanelNavigator subPanel = null;
    private MenuButton companyMenu;
    private MenuButton chargeTypeMenu;
    private MenuButton amountMenu;
    private MenuButton ratingMenu;
    private MenuButton phoneMenu;
    private MenuButton backMenu;
    // 1 when built from a TransactionRecord, 2 when built from a TopUpData
    public byte mode = 0;

    /**
     * This constructor leaves chargeRecord unset. buildUi reads chargeRecord only when
     * ChargeFlow.onlineTopUp is true.
     */
    public ChargeCompanyPanel(int x, int y, TransactionRecord transactionRecord) {
        super(x, y, "\u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0631 \u06a9\u062f\u0627\u0645 \u0627\u0632 \u0634\u0631\u06a9\u062a \u0647\u0627 \u062e\u0631\u064a\u062f \u0634\u0627\u0631\u0698 \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0622\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u064a\u0634\u0648\u062f .");
        // The navigator is built from the same record stored on the next line, before buildUi
        // creates the listeners that receive this panel.
        subPanel = new PanelNavigator(x, y, transactionRecord);
        this.purchaseInfo = transactionRecord;
        posX = x;
        posY = y;
        // mode records which constructor ran and is set before buildUi; nothing in this class
        // reads it afterwards.
        mode = 1;
        buildUi();
    }

    /**
     * Mirrors the other constructor, but keeps the record in chargeRecord, which buildUi reads
     * when ChargeFlow.onlineTopUp is true, and leaves purchaseInfo null.
     */
    public ChargeCompanyPanel(int m_x, int m_y, TopUpData cardRecord) {
        super(m_x, m_y, "\u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0631 \u06a9\u062f\u0627\u0645 \u0627\u0632 \u0634\u0631\u06a9\u062a \u0647\u0627 \u062e\u0631\u064a\u062f \u0634\u0627\u0631\u0698 \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0622\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u064a\u0634\u0648\u062f .");
        subPanel = new PanelNavigator(m_x, m_y, cardRecord);
        this.chargeRecord = cardRecord;
        posX = m_x;
        posY = m_y;
        mode = 2;
        buildUi();
    }

    private void buildUi() {
        setSize(height, width);
        // Every button follows the same steps: a label resource, resources for states 2 and 3, a
        // start in state 0, then a listener given this panel. All six are created even though only
        // some are added below, so getCompanyMenu, getChargeTypeMenu and getBackMenu never return
        // null after construction.
        companyMenu = new MenuButton(ResourceStrings.get(ResourceStrings.COMPANY_LABEL));
        companyMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.COMPANY_OPTION_2));
        companyMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.COMPANY_OPTION_3));
        companyMenu.setState(0);
        companyMenu.setListener(new SelectOperator091Action(this));
        chargeTypeMenu = new MenuButton(ResourceStrings.get(ResourceStrings.CHARGE_TYPE_LABEL));
        chargeTypeMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.CHARGE_TYPE_OPTION_2));
        chargeTypeMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.CHARGE_TYPE_OPTION_3));
        chargeTypeMenu.setState(0);
        chargeTypeMenu.setListener(new SelectOperator935Action(this));
        amountMenu = new MenuButton(ResourceStrings.get(ResourceStrings.AMOUNT_LABEL));
        amountMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.AMOUNT_OPTION_2));
        amountMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.AMOUNT_OPTION_3));
        amountMenu.setState(0);
        amountMenu.setListener(new SelectOperator931Action(this));
        phoneMenu = new MenuButton(ResourceStrings.get(ResourceStrings.PHONE_LABEL));
        phoneMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.PHONE_OPTION_2));
        phoneMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.PHONE_OPTION_3));
        phoneMenu.setState(0);
        phoneMenu.setListener(new SelectOperator932Action(this));
        ratingMenu = new MenuButton(ResourceStrings.get(ResourceStrings.RATING_LABEL));
        ratingMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.RATING_OPTION_2));
        ratingMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.RATING_OPTION_3));
        ratingMenu.setState(0);
        ratingMenu.setListener(new SelectOperator920Action(this));
        backMenu = new MenuButton(ResourceStrings.get(ResourceStrings.BACK_LABEL));
        backMenu.setStateResource(2, ResourceStrings.get(ResourceStrings.BACK_OPTION_2));
        backMenu.setStateResource(3, ResourceStrings.get(ResourceStrings.BACK_OPTION_3));
        backMenu.setState(0);
        backMenu.setListener(new OperatorChoiceBackAction(this));
        // The top row starts at y 34, just below the Ticker placed at y 26.
        int v = 34;
        // vertical step between buttons: free height split into ten gaps plus one button height
        int y_space = (width - v - 9 * companyMenu.getHeight()) / 10 + companyMenu.getHeight();
        // buttons are centred horizontally on a 176 pixel wide screen
        int z = (176 - companyMenu.getWidth()) / 2;
        // Worked example: with width 208 and a button height of 16, y_space is (208 - 34 - 144) /
        // 10 + 16 = 3 + 16 = 19. A button 100 pixels wide gets z = (176 - 100) / 2 = 38.
        v = 34;
        // The online top-up shows at most the company and charge type buttons, chosen by the charge type.
        // "20" stacks both, while "43" or "19" show only chargeTypeMenu in the first row. Any
        // other charge type adds neither.
        if (ChargeFlow.onlineTopUp) {
            if (chargeRecord.getChargeType().equals("20")) {
                addComponent(companyMenu, z, v);
            }
            if (chargeRecord.getChargeType().equals("20")) {
                v = v + y_space;
                addComponent(chargeTypeMenu, z, v);
            }
            if (chargeRecord.getChargeType().equals("43") || chargeRecord.getChargeType().equals("19")) {
                // For "43" or "19" the "20" branches above did not run, so resetting z and v here
                // puts chargeTypeMenu in the top row with the same centring.
                z = (176 - companyMenu.getWidth()) / 2;
                v = 34;
                addComponent(chargeTypeMenu, z, v);
            }
        } else {
            addComponent(companyMenu, z, v);
            v = v + y_space;
            addComponent(chargeTypeMenu, z, v);
        }
        // Offline, the three further buttons are each placed one y_space below the previous one.
        // The offline rows are therefore 34, 34+s, 34+2s, 34+3s and 34+4s.
        if (!ChargeFlow.onlineTopUp) {
            v = v + y_space;
            addComponent(amountMenu, z, v);
        }
        if (!ChargeFlow.onlineTopUp) {
            v = v + y_space;
            addComponent(phoneMenu, z, v);
        }
        if (!ChargeFlow.onlineTopUp) {
            v = v + y_space;
            addComponent(ratingMenu, z, v);
        }
        // backMenu is centred on its own width and placed one step below the last v. Offline that
        // is 34 + 5 * y_space, and online with "20" it is 34 + 2 * y_space. Online with "43", "19"
        // or any other charge type, v is still 34, so it lands at 34 + y_space; for other types it
        // is the only button shown.
        z = (176 - backMenu.getWidth()) / 2;
        addComponent(backMenu, z, v + y_space);
        // The Ticker sits at x 0, y 26 above the column and gets the key listener and the panel
        // focus listener. It takes focus before buildMenu, which runs last, after every component
        // is added.
        Ticker charge_sheet = new Ticker(ResourceStrings.get(ResourceStrings.TITLE));
        addComponent(charge_sheet, 0, 26);
        charge_sheet.setKeyListener(new CompanyMenuKeyListener(this, charge_sheet));
        setFocusListener(new CompanyFocusListener(this, charge_sheet));
        charge_sheet.requestFocus();
        buildMenu();
    }

    /**
     * Each static accessor reads a private field of the panel passed in and returns whatever the
     * constructors and buildUi stored there, so getPurchaseInfo is null for a TopUpData panel.
     */
    static int getPosX(ChargeCompanyPanel panel) {
        return panel.posX;
    }

    static int getPosY(ChargeCompanyPanel panel) {
        return panel.posY;
    }

    static PanelNavigator getSubPanel(ChargeCompanyPanel panel) {
        return panel.subPanel;
    }

    static TransactionRecord getPurchaseInfo(ChargeCompanyPanel panel) {
        return panel.purchaseInfo;
    }

    static MenuButton getCompanyMenu(ChargeCompanyPanel panel) {
        return panel.companyMenu;
    }

    static MenuButton getChargeTypeMenu(ChargeCompanyPanel panel) {
        return panel.chargeTypeMenu;
    }

    static MenuButton getBackMenu(ChargeCompanyPanel panel) {
        return panel.backMenu;
    }

}
