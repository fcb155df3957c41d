/*
 * The constructor stores the transaction and runs three steps in order. initComponents creates and
 * fills the labels, fields and buttons, layoutComponents places them and the callout, and
 * buildMenu runs last. The first two steps each catch any Exception and print only its message, so
 * construction goes on after a failure. Text is set only for source values that are not empty
 * strings, and some values get a fixed prefix depending on the transaction's kind or mode.
 */
package unnamed;

import com.aldaria.j2me.ui.CalloutScreen;
import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.InputField;
import com.aldaria.j2me.ui.TextLabel;

/**
 * Read-only confirmation screen for a transfer. It shows the fields of one TransactionData, offers
 * back and send buttons, and opens with a help callout that holds focus.
 */
public final class TransferConfirmScreen
    extends BaseMenuPanel
  {

    /**
     * The transaction shown; when it is null every field is still created but stays empty.
     */
    private TransactionData info;
    /**
     * Both buttons get action listeners built with this screen and are reachable through the
     * static accessors.
     */
    private ImageButton backMenu;
    private ImageButton sendMenu;
    private TextLabel typeLabel;
    private TextLabel nameLabel;
    private InputField destinationField;
    private InputField accountField;
    private InputField sourceField;

    public TransferConfirmScreen(int parentWidth, int parentHeight, 
                                 final TransactionData trxData)
    {
	super(
            parentWidth, parentHeight, "\u062f\u0631 \u0635\u0648\u0631\u062a \u0635\u062d\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0627\u064a\u0647 \u0634\u062f\u0647 \u0628\u0648\u064a\u0698\u0647 \u0646\u0627\u0645 \u0635\u0627\u062d\u0628 \u062d\u0633\u0627\u0628 \u0622\u0646 \u0631\u0627 \u062a\u0627\u064a\u064a\u062f \u0648 \u062d\u062a\u0645\u0627 \u0628\u0627 \u062f\u0631\u064a\u0627\u0641\u062a \u0631\u0633\u064a\u062f \u062d\u0648\u0627\u0644\u0647 \u0627\u0632 \u0635\u062d\u062a \u0627\u0646\u062c\u0627\u0645 \u0622\u0646 \u0627\u0637\u0645\u064a\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u064a\u064a\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u062f\u0631\u064a\u0627\u0641\u062a \u0631\u0633\u064a\u062f \u062d\u0648\u0627\u0644\u0647 \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06af\u0632\u064a\u0646\u0647 \u0633\u0647 \u06af\u0631\u062f\u0634 \u0627\u0632 \u0635\u062d\u062a \u0627\u0646\u062c\u0627\u0645 \u062d\u0648\u0627\u0644\u0647 \u0627\u0637\u0645\u064a\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        info = trxData;
        initComponents();
	layoutComponents();
	buildMenu();
    }

    private void initComponents()
    {
        try
        {
            typeLabel = new TextLabel();
            nameLabel = new TextLabel();

            sourceField = new InputField(1, false, 15);
            accountField = new InputField(1, false, 19);
            destinationField = new InputField(1, false, 16);

            // Only sourceField is emphasized; it shows the PAN.
            sourceField.setEmphasized(true);

            // With null data the fields are still created, sized and placed, just without text.
            if(info != null)
              {
                // An empty getPan() leaves sourceField untouched.
                if(!info.getPan().equals(""))
                  {
                    sourceField.setText(info.getPan());
                  }
                if(!info.getBranchName().equals(""))
                  {
                    // Kinds 3 and 5 put the fixed prefix 610433 before the branch name, and other
                    // kinds show the branch name unchanged; kind 3 with branch 1234 reads
                    // 6104331234.
                    if(info.getKind() == 3)
                      {
                        destinationField.setText("610433"+info.getBranchName());
                      }
                    else
                      if(info.getKind() == 5)
                        {
                          destinationField.setText("610433"+info.getBranchName());
                        }
                      else
                        destinationField.setText(info.getBranchName());
                  }
                // The hint must be non-empty even in modes 3 and 5. There the text is the prefix
                // plus getAccountNumber() instead of the hint, so mode 5 with account 987 gives
                // 610433987. This test uses getMode, while the branch test above uses getKind.
                if(!info.getHint().equals(""))
                  {
                    if(info.getMode() == 3)
                      accountField.setText("610433"+info.getAccountNumber());
                    else
                      if(info.getMode() == 5)
                        accountField.setText("610433"+info.getAccountNumber());
                      else
                        accountField.setText(info.getHint());
                  }
                // Kind 0 leaves the type label empty; both labels here pass 1 as the second
                // argument of setLabel.
                if(info.getKind() != 0)
                  typeLabel.setLabel(CardUtils.getPaymentTypeName(info.getKind()),1);
                // The name label shows a fixed text prefix followed by getIban(), and only when
                // getIban() is non-empty.
                if(!info.getIban().equals(""))
                  nameLabel.setLabel("\u0628\u0647 \u0646\u0627\u0645  "+info.getIban(),1);
              }

            // None of the display components take focus, so focus never lands on them.
            sourceField.setFocusable(false);
            typeLabel.setFocusable(false);
            nameLabel.setFocusable(false);
            accountField.setFocusable(false);
            destinationField.setFocusable(false);

            // Each is sized to its preferred width; labels are 10 high and fields 7.
            sourceField.setSize((sourceField.getPreferredWidth()), 7);
            typeLabel.setSize((typeLabel.getPreferredWidth()), 10);
            nameLabel.setSize(nameLabel.getPreferredWidth(), 10);
            accountField.setSize((accountField.getPreferredWidth()), 7);
            destinationField.setSize((destinationField.getPreferredWidth()), 7);

            // backMenu takes the confirm images and LoanConfirmBackAction; sendMenu below takes
            // the cancel images and LoanConfirmSendAction.
            backMenu = new ImageButton(Resources.get(Resources.CONFIRM_BUTTON));
            backMenu.setStateImage(2, Resources.get(Resources.CONFIRM_BUTTON_FOCUSED));
            backMenu.setStateImage(3, Resources.get(Resources.CONFIRM_BUTTON_PRESSED));
            backMenu.setState(0);
            backMenu.setActionListener(new LoanConfirmBackAction(this));

            sendMenu = new ImageButton(Resources.get(Resources.CANCEL_BUTTON));
            sendMenu.setStateImage(2,
                         Resources.get(Resources.CANCEL_BUTTON_FOCUSED));
            sendMenu.setStateImage(3,
                         Resources.get(Resources.CANCEL_BUTTON_PRESSED));
            sendMenu.setState(0);
            sendMenu.setActionListener(new LoanConfirmSendAction(this));

        }
        catch(Exception ex)
            {
              // Only the message is printed; components created before the exception keep their
              // values, and the ones after it stay null.
              System.out.print(ex.getMessage());
            }
    }

    private void layoutComponents()
    {
	try
            {
                setPanelSize(height, width);
                // Centers the type label in an 80-wide band from x 15: a width of 40 gives 15 +
                // (80 - 40) / 2 = 35.
                addComponent(typeLabel, 15+(80 - (typeLabel.getPreferredWidth())) / 2, 69);
                addComponent(destinationField, 16, 92);
                addComponent(accountField, 16, 122);
                // Right-aligns the name label to end at x 165; a width of 100 starts it at 65.
                addComponent(nameLabel, 165 - (nameLabel.getPreferredWidth()) , 143);
                // The fields sit at x 16 in the order destination, account, source, at y 92, 122
                // and 165; the two buttons share y 190.
                addComponent(sourceField, 16, 165);
                addComponent(backMenu, 18, 190);
                addComponent(sendMenu, 97, 190);
                // The callout is added last, with its key listener and the panel's focus listener
                // both bound to it, and then takes focus so the screen opens on it.
                CalloutScreen callout = new CalloutScreen(Resources.get(Resources.TRANSFER_CONFIRM_HELP));
                addComponent(callout, 8, 38);
                callout.setKeyListener(new TransferConfirmKeyListener(this, callout));
                setFocusListener(new TransferConfirmFocusListener(this, callout));
                callout.requestFocus();
            }
        catch(Exception ex)
            {
                System.out.print(ex.getMessage());
            }
    }

    /**
     * Static accessors read the fields of the screen passed in; getInfo returns null when the
     * screen was built with null data.
     */
    static TransactionData getInfo(TransferConfirmScreen screen)
    {
        return screen.info;
    }

    static ImageButton getSendMenu(TransferConfirmScreen screen)
    {
        return screen.sendMenu;
    }

    static ImageButton getBackMenu(TransferConfirmScreen screen)
    {
        return screen.backMenu;
    }

}
