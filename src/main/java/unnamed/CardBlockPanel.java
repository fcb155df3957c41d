package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.InputField;

/**
 * Screen that shows a card number read-only with two buttons. The title image switches to the
 * account variant when the card's count is exactly 5.
 */
public final class CardBlockPanel extends BaseMenuPanel {
    private ImageButton sendMenu;
    private ImageButton backMenu;
    private CardState cardState;
    private InputField cardNumberField;
    private Tally card;

    /**
     * card must not be null: the constructor reads its count and text right away and keeps
     * it for the listeners.
     */
    public CardBlockPanel(int width, int height, Tally card) {
        super(width, height, "\u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0643\u0644\u064a\u062f \u0627\u0631\u0633\u0627\u0644 \u0646\u0645\u0648\u0646\u0647 \u0643\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u062e\u0648\u0627\u0647\u062f \u0634\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a \u0633\u0631\u0642\u062a \u064a\u0627 \u0645\u0641\u0642\u0648\u062f \u0634\u062f\u0646 \u0643\u0627\u0631\u062a \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u064a\u0646 \u062e\u062f\u0645\u062a \u0645\u064a\u062a\u0648\u0627\u0646\u064a\u062f \u062c\u0644\u0648\u064a \u0632\u064a\u0627\u0646\u0647\u0627\u064a \u0627\u062d\u062a\u0645\u0627\u0644\u064a \u0631\u0627 \u0628\u06af\u064a\u0631\u064a\u062f. \u0628\u0631\u0627\u064a \u0631\u0641\u0639 \u0645\u0633\u062f\u0648\u062f\u064a \u0628\u0627\u064a\u062f \u0628\u0647 \u0628\u0627\u0646\u0643 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u064a\u064a\u062f. \u0627\u0632 \u062f\u0631\u064a\u0627\u0641\u062a \u067e\u064a\u0627\u0645 \u062a\u0627\u064a\u064a\u062f \u0627\u0637\u0645\u064a\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u0643\u0646\u064a\u062f. \u062f\u0631 \u063a\u064a\u0631 \u0627\u064a\u0646\u0635\u0648\u0631\u062a \u062f\u0648\u0628\u0627\u0631\u0647 \u0639\u0645\u0644 \u0641\u0631\u0645\u0627\u064a\u064a\u062f.");
        this.card = card;
        this.cardState = new CardState();
        final CardBlockPanel panel = this;

        String cardNumber;
        panel.cardNumberField = new InputField(1, false, 16);
        panel.cardNumberField.setSize(137, 7);
        // The shown number is the fixed six-digit prefix followed by the card's text, split into
        // groups of four. For example, text "1234567890" becomes "6104-3312-3456-7890". The text
        // must hold at least six characters or the grouping below throws
        // StringIndexOutOfBoundsException.
        if (panel.card.getCount() != 5) {
            cardNumber = "610433".concat(String.valueOf(String.valueOf(panel.card.getText())));
        } else {
            cardNumber = "610433".concat(String.valueOf(String.valueOf(panel.card.getText())));
        }

        // show the card number in groups of four digits
        panel.cardNumberField.setText(String.valueOf(String.valueOf((new StringBuffer()).append(cardNumber.substring(0, 4)).append("-").append(cardNumber.substring(4, 8)).append("-").append(cardNumber.substring(8, 12)).append("-").append(cardNumber.substring(12)))));
        // The field is display-only; the number comes from the card, not from typing.
        panel.cardNumberField.setEditable(false);
        panel.backMenu = new ImageButton(ResourceStrings.get(ResourceStrings.BACK_MENU_TITLE));
        panel.backMenu.setImage(2, ResourceStrings.get(ResourceStrings.BACK_MENU_ITEM_2));
        panel.backMenu.setImage(3, ResourceStrings.get(ResourceStrings.BACK_MENU_ITEM_3));
        panel.backMenu.setState(0);
        panel.backMenu.setAction(new CardBlockBackAction(panel));
        panel.sendMenu = new ImageButton(ResourceStrings.get(ResourceStrings.CARD_MENU_TITLE));
        panel.sendMenu.setImage(2, ResourceStrings.get(ResourceStrings.CARD_MENU_ITEM_2));
        panel.sendMenu.setImage(3, ResourceStrings.get(ResourceStrings.CARD_MENU_ITEM_3));
        panel.sendMenu.setState(0);
        panel.sendMenu.setAction(new CardBlockSendAction(panel));
        panel.resize(panel.height, panel.width);
        panel.add(panel.cardNumberField, 38, 82);
        panel.add(panel.backMenu, 19, 175);
        panel.add(panel.sendMenu, 95, 175);

        ImageLabel titleLabel;
        // A count of 5 picks the account title image; any other count picks the card title.
        if (panel.card.getCount() != 5) {
            titleLabel = new ImageLabel(ResourceStrings.get(ResourceStrings.CARD_TITLE));
        } else {
            titleLabel = new ImageLabel(ResourceStrings.get(ResourceStrings.CARD_TITLE_ACCOUNT));
        }

        panel.add(titleLabel, 8, 36);
        titleLabel.setKeyListener(new CardBlockKeyListener(panel, titleLabel));
        panel.setFocusListener(new CardBlockFocusListener(panel, titleLabel));
        titleLabel.requestFocus();
        // buildMenu runs last, after every component and listener is in place.
        panel.buildMenu();
    }

    /**
     * Static accessors let the separate listener classes reach these private fields.
     */
    static Tally getCard(CardBlockPanel panel) {
        return panel.card;
    }

    static ImageButton getSendMenu(CardBlockPanel panel) {
        return panel.sendMenu;
    }

    static ImageButton getBackMenu(CardBlockPanel panel) {
        return panel.backMenu;
    }
}
