/*
 * Lays out a read-only account statement from a TransactionData and the date and time the reply
 * arrived. The constructor builds a group of three boxes per item (prefix and value, left/right
 * text, description), each filled only when getCount covers that item. It sizes the boxes, places
 * everything at fixed coordinates and wires a back button to StatementBackAction. The title label
 * then gets listeners and focus, and buildMenu runs last. getBackButton exposes the private button
 * to package code.
 */
package unnamed;

import com.aldaria.j2me.ui.Button;
import com.aldaria.j2me.ui.OptionLabel;
import com.aldaria.j2me.ui.TextBox;
import com.aldaria.j2me.ui.TextLabel;

/**
 * Shows up to three items from a TransactionData, then a balance row and the time of receipt. Every text
 * field is display only.
 */
public final class StatementScreen extends BaseMenuPanel
{
    private TransactionData transaction;
    private Button backButton;
    private String date;
    private String time;
    private OptionLabel typeChoice;
    private TextBox receivedField;
    private TextBox cardNumberField;
    private TextBox entry1Field;
    private TextBox entry1AmountField;
    private TextBox entry1InfoField;
    private TextBox entry2Field;
    private TextBox entry2AmountField;
    private TextBox entry2InfoField;
    private TextBox entry3Field;
    private TextBox entry3AmountField;
    private TextBox entry3InfoField;
    private TextBox balanceField;
    
    public StatementScreen(int p_width, int p_height,
                           TransactionData transaction, String date,
                           String time)
    {
        super(p_width, p_height, "\u0633\u0647 \u06af\u0631\u062f\u0634 \u0622\u062e\u0631 \u062d\u0633\u0627\u0628 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0642\u0627\u0628\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u064a \u0628\u0627\u0634\u062f. \u062f\u0631 \u0622\u062e\u0631 \u0635\u0641\u062d\u0647 \u0645\u0648\u062c\u0648\u062f\u064a \u062d\u0633\u0627\u0628 \u0648 \u0632\u0645\u0627\u0646 \u062f\u0631\u064a\u0627\u0641\u062a \u067e\u064a\u0627\u0645 \u062a\u0648\u0633\u0637 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.");
        this.transaction = transaction;
        this.date = date;
        this.time = time;
        receivedField = new TextBox(0);
        receivedField.setFocusable(false);
        // The date and time the reply was received share one field, joined by ";-;".
        receivedField.setText(date + ";-;" + time);
        cardNumberField = new TextBox(0);
        cardNumberField.setFocusable(false);
        // kind 3 is shown with the card number prefix
        if (transaction.getKind() == 3)
        {
            cardNumberField.setText("610433" + transaction.getBranchName());
        } else
        {
            // Every kind other than 3 shows the branch name text unchanged.
            cardNumberField.setText(transaction.getBranchName());
        }
        typeChoice = new OptionLabel();
        typeChoice.setFocusable(false);
        // The type label text comes from CardUtils for the transaction kind, and the label is made
        // non-focusable like the text boxes.
        typeChoice.setText(CardUtils.getPaymentTypeName(transaction.getKind()), 0);
        entry1Field = new TextBox(0);
        entry1Field.setFocusable(false);
        entry1Field.setHighlighted(true);
        // The row guards differ: item 0 needs a count above 0, item 1 a count of at least 2, and
        // item 2 a count of exactly 3. With a count of 4, items 0 and 1 fill their rows and the
        // third group stays empty. A count of 0 leaves all nine entry boxes empty.
        if (transaction.getCount() > 0)
        {
            // The leading "" makes both + operators string concatenation, whatever types getPrefix
            // and getValue return.
            entry1Field.setText("" + transaction.getItems()[0].getPrefix() +
                           transaction.getItems()[0].getValue());
        } else
        {
            entry1Field.setText("");
        }
        // The boxes named ...AmountField hold each item's getDescription text.
        entry1AmountField = new TextBox(0);
        entry1AmountField.setFocusable(false);
        if (transaction.getCount() > 0)
        {
            entry1AmountField.setText(transaction.getItems()[0].getDescription());
        } else
        {
            entry1AmountField.setText("");
        }
        entry1InfoField = new TextBox(0);
        entry1InfoField.setFocusable(false);
        if (transaction.getCount() > 0)
        {
            // The left and right texts are joined with ";-;", the same separator used for the
            // receive date and time.
            entry1InfoField.setText(transaction.getItems()[0].getLeftText() + ";-;" +
                               transaction.getItems()[0].getRightText());
        } else
        {
            entry1InfoField.setText("");
        }
        entry2Field = new TextBox(0);
        entry2Field.setFocusable(false);
        entry2Field.setHighlighted(true);
        if (transaction.getCount() >= 2)
        {
            entry2Field.setText("" + transaction.getItems()[1].getPrefix() +
                           transaction.getItems()[1].getValue());
        } else
        {
            entry2Field.setText("");
        }
        entry2AmountField = new TextBox(0);
        entry2AmountField.setFocusable(false);
        if (transaction.getCount() >= 2)
        {
            entry2AmountField.setText(transaction.getItems()[1].getDescription());
        } else
        {
            entry2AmountField.setText("");
        }
        entry2InfoField = new TextBox(0);
        entry2InfoField.setFocusable(false);
        if (transaction.getCount() >= 2)
        {
            entry2InfoField.setText(transaction.getItems()[1].getLeftText() + ";-;" +
                               transaction.getItems()[1].getRightText());
        } else
        {
            entry2InfoField.setText("");
        }
        entry3Field = new TextBox(0);
        entry3Field.setFocusable(false);
        entry3Field.setHighlighted(true);
        if (transaction.getCount() == 3)
        {
            entry3Field.setText("" + transaction.getItems()[2].getPrefix() +
                           transaction.getItems()[2].getValue());
        } else
        {
            entry3Field.setText("");
        }
        entry3AmountField = new TextBox(0);
        entry3AmountField.setFocusable(false);
        if (transaction.getCount() == 3)
        {
            entry3AmountField.setText(transaction.getItems()[2].getDescription());
        } else
        {
            entry3AmountField.setText("");
        }
        entry3InfoField = new TextBox(0);
        entry3InfoField.setFocusable(false);
        if (transaction.getCount() == 3)
        {
            entry3InfoField.setText(transaction.getItems()[2].getLeftText() + ";-;" +
                               transaction.getItems()[2].getRightText());
        } else
        {
            entry3InfoField.setText("");
        }
        balanceField = new TextBox(0);
        balanceField.setFocusable(false);
        balanceField.setHighlighted(true);
        // The balance row shows the transaction amount text, highlighted like the entry rows.
        balanceField.setText(transaction.getAmount());
        // The option label height is 10 px, and every text box is 7 px high.
        typeChoice.setSize(typeChoice.getWidth(), 10);
        receivedField.setSize(receivedField.getWidth(), 7);
        cardNumberField.setSize(cardNumberField.getWidth(), 7);
        // entry1Field and entry1InfoField always keep their reported width, even when empty. Each
        // other entry box drops to a width of 109 when its text is empty.
        entry1Field.setSize(entry1Field.getWidth(), 7);
        // empty rows keep a fixed width
        if (!entry1AmountField.getText().equals(""))
        {
            entry1AmountField.setSize(entry1AmountField.getWidth(), 7);
        } else
        {
            entry1AmountField.setSize(109, 7);
        }
        entry1InfoField.setSize(entry1InfoField.getWidth(), 7);
        // With a count of 1, the three item-2 boxes and the three item-3 boxes all hold "" and are
        // each sized 109 by 7.
        if (!entry2Field.getText().equals(""))
        {
            entry2Field.setSize(entry2Field.getWidth(), 7);
        } else
        {
            entry2Field.setSize(109, 7);
        }
        if (!entry2AmountField.getText().equals(""))
        {
            entry2AmountField.setSize(entry2AmountField.getWidth(), 7);
        } else
        {
            entry2AmountField.setSize(109, 7);
        }
        if (!entry2InfoField.getText().equals(""))
        {
            entry2InfoField.setSize(entry2InfoField.getWidth(), 7);
        } else
        {
            entry2InfoField.setSize(109, 7);
        }
        if (!entry3Field.getText().equals(""))
        {
            entry3Field.setSize(entry3Field.getWidth(), 7);
        } else
        {
            entry3Field.setSize(109, 7);
        }
        if (!entry3AmountField.getText().equals(""))
        {
            entry3AmountField.setSize(entry3AmountField.getWidth(), 7);
        } else
        {
            entry3AmountField.setSize(109, 7);
        }
        if (!entry3InfoField.getText().equals(""))
        {
            entry3InfoField.setSize(entry3InfoField.getWidth(), 7);
        } else
        {
            entry3InfoField.setSize(109, 7);
        }
        balanceField.setSize(balanceField.getWidth(), 7);
        // The back button carries labels for states 2 and 3, starts in state 0 and reports presses
        // to a StatementBackAction holding this screen.
        backButton = new Button(ResourceStrings.getString(ResourceStrings.RESULT_BUTTON));
        backButton.setLabel(2, ResourceStrings.getString(ResourceStrings.RESULT_BUTTON_STATE2));
        backButton.setLabel(3, ResourceStrings.getString(ResourceStrings.RESULT_BUTTON_STATE3));
        backButton.setState(0);
        backButton.setActionListener(new StatementBackAction(this));
        setSize(height, width);
        addComponent(cardNumberField, 9, 48);
        // The type label is right-aligned to end at x 163 on row 47, beside the card number at row
        // 48; a width of 50 gives 168 - 50 - 5 = 113.
        addComponent(typeChoice, (168 - typeChoice.getWidth()) - 5, 47);
        // Rows are 11 px apart, and each item fills three of them: value at 59, left/right text at
        // 70, description at 81. Items 2 and 3 repeat this 33 px lower (92, 103, 114 and 125, 136,
        // 147), followed by the balance at 158 and the receive time at 169.
        addComponent(entry1Field, 9, 59);
        addComponent(entry1AmountField, 9, 81);
        addComponent(entry1InfoField, 9, 70);
        addComponent(entry2Field, 9, 92);
        addComponent(entry2AmountField, 9, 114);
        addComponent(entry2InfoField, 9, 103);
        addComponent(entry3Field, 9, 125);
        addComponent(entry3AmountField, 9, 147);
        addComponent(entry3InfoField, 9, 136);
        addComponent(balanceField, 9, 158);
        addComponent(receivedField, 9, 169);
        // The back button sits below the receive time row at (57, 185).
        addComponent(backButton, 57, 185);
        TextLabel title;
        // The title label is added, focused and given listeners before buildMenu runs last.
        title = new TextLabel(ResourceStrings.getString(ResourceStrings.STATEMENT_TITLE));
        // The title goes at (5, 30), above the card number row.
        addComponent(title, 5, 30);
        title.setKeyListener(new StatementKeyListener(this, title));
        setFocusListener(new StatementFocusListener(this, title));
        title.requestFocus();
        buildMenu();
    }
    
    /**
     * Static accessor that lets package code holding only the screen reach its private back
     * button.
     */
    static Button getBackButton(StatementScreen screen)
    {
        return screen.backButton;
    }
}
