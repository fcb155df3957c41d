/*
 * Lets the user pick a charge amount from option items built by AmountChoices, from either a
 * TransactionRecord or a TopUpData. Each constructor stores its source, builds the items and sets
 * sourceMode before calling initComponents. initComponents wires every item to a
 * SelectAmountAction, stacks the items, places the confirm button below them and adds a help
 * callout that takes focus. Only one source is set per screen, so the accessor for the other one
 * returns null.
 */
package unnamed;

import com.aldaria.j2me.ui.CalloutScreen;
import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.OptionItem;

public final class AmountSelectionScreen
    extends BaseMenuPanel
  {
    private ImageButton selectMenu;
    private TransactionRecord accountSource;
    private TopUpData cardSource;
    private AmountChoices optionModel;
    private com.aldaria.j2me.ui.ListItem[] optionItems;
    /**
     * 1 when built from a TransactionRecord and 2 from a TopUpData; it stays 0 only until a
     * constructor assigns it, and tells which source field is set.
     */
    public byte sourceMode = 0;

    public AmountSelectionScreen(int parentWidth, int parentHeight,
                                 final TransactionRecord accountInfo)
    {
        super(parentWidth, parentHeight, "\u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698 \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u064a\u064a\u062f. \u0645\u0628\u0627\u0644\u063a \u0628\u0647 \u0631\u064a\u0627\u0644 \u0627\u0633\u062a");

        this.accountSource = accountInfo;
        optionModel = new AmountChoices(accountSource);
        // The account path uses buildItems while the card path uses buildLabelItems; items must
        // exist before initComponents, which iterates them.
        optionItems = optionModel.buildItems();

        sourceMode = 1;
        initComponents();
    }

    public AmountSelectionScreen(int parentWidth, int parentHeight,
                                 final TopUpData cardInfo)
    {
        super(parentWidth, parentHeight, "\u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698 \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u064a\u064a\u062f. \u0645\u0628\u0627\u0644\u063a \u0628\u0647 \u0631\u064a\u0627\u0644 \u0627\u0633\u062a");

        this.cardSource = cardInfo;
        optionModel = new AmountChoices(cardSource);
        optionItems = optionModel.buildLabelItems();
        sourceMode = 2;
        initComponents();
    }

    /**
     * Initializes and lays out components.
     */
    private void initComponents()
    {
        setPanelSize(height, width);

        for (int i = 0; i < optionItems.length; i++)
          {
            final com.aldaria.j2me.ui.ListItem item = this.optionItems[i];
            // Each item gets its own SelectAmountAction bound to this screen.
            item.setActionListener(new SelectAmountAction(this));
          }

        selectMenu = new ImageButton(Resources.get(Resources.CONFIRM_BUTTON));
        selectMenu.setStateImage(2, Resources.get(Resources.CONFIRM_BUTTON_FOCUSED));
        selectMenu.setStateImage(3, Resources.get(Resources.CONFIRM_BUTTON_PRESSED));
        selectMenu.setState(0);
        selectMenu.setActionListener(new AmountChoiceBackAction(this));

        // Stack the amount options vertically, then center the menu below them.
        int yPos = 34;
        // With no items nothing is added, and the button is placed at y 34.
        if(optionItems.length > 0)
          {
            for(int i = 0; i < optionItems.length; i++)
              {
                addComponent(optionItems[i],(43), yPos);

                // Rows are 20 apart: three items sit at y 34, 54 and 74, and the button then goes
                // at 94.
                yPos += 20;
              }
          }

        // Centers the button across a 176-wide area: an image 60 wide gives x = (176 - 60) / 2 =
        // 58.
        addComponent(selectMenu, (176 - selectMenu.getImageWidth()) / 2, yPos);

            // The callout is added at y 35 after the list and button, then takes focus so the
            // screen opens on it.
            CalloutScreen screen = new CalloutScreen(
                Resources.get(Resources.CHARGE_AMOUNT_HELP));
            addComponent(screen, 0, 35);

            screen.setKeyListener(new AmountSelectionKeyListener(this, screen));
            setFocusListener(new AmountSelectionFocusListener(this, screen));
            screen.requestFocus();
        // buildMenu is called once, after all components are added.
        buildMenu();
    }

    /**
     * These static accessors read the fields of the screen passed in; the source accessor that
     * does not match sourceMode returns null.
     */
    static AmountChoices getOptionModel(AmountSelectionScreen screen)
    {
        return screen.optionModel;
    }

    static TransactionRecord getAccountSource(AmountSelectionScreen screen)
    {
        return screen.accountSource;
    }

    static TopUpData getCardSource(AmountSelectionScreen screen)
    {
        return screen.cardSource;
    }

    static ImageButton getSelectMenu(AmountSelectionScreen screen)
    {
        return screen.selectMenu;
    }
  }
