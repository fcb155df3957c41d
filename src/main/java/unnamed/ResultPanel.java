package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.Panel;
import com.aldaria.j2me.ui.TextLabel;
import com.aldaria.j2me.ui.TextLine;

/**
 * Message panel: shows a text wrapped to 161-pixel lines and one button that leads on to the next
 * panel, or to a new main menu when there is none. An inbox message also shows when it was
 * received.
 */
public final class ResultPanel extends BaseMenuPanel {

    private ImageButton backButton;
    private Panel parentPanel;

    public ResultPanel(int width, int height, String message, Panel parentPanel) {
        this(width, height, message, parentPanel, null);
    }

    /**
     * receptionStamp is the 10-character reception stamp YYMMDDHHmm of an inbox message, or null.
     */
    public ResultPanel(int width, int height, String message, Panel parentPanel, String receptionStamp) {
        super(width, height, "\u067e\u064a\u0627\u0645 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f.");
        this.parentPanel = parentPanel;
        this.backButton = new ImageButton(ResourceStrings.getImage(ResourceStrings.BACK_BUTTON));
        this.backButton.setStateImage(2, ResourceStrings.getImage(ResourceStrings.BACK_BUTTON_FOCUSED));
        this.backButton.setStateImage(3, ResourceStrings.getImage(ResourceStrings.BACK_BUTTON_PRESSED));
        this.backButton.setState(0);
        this.backButton.setAction(new ResultRoutingAction(this));
        setSize(this.height, this.width);
        String[] lines = CardUtils.wrapLines(message, 161);
        for (int index = 0; index < lines.length; index++) {
            if (!lines[index].equals("")) {
                TextLine line = new TextLine();
                line.setText(lines[index], 1);
                line.setSize(161, 10);
                line.setFocusable(false);
                // Right-aligned rows 11 pixels apart from y 47, as on the help panel.
                add(line, (163 - line.getTextWidth()) + 4, 47 + (index * 11));
            }
        }
        if (receptionStamp != null) {
            // The reception date and time are joined with ";-;", as on every inbox receipt.
            TextLine received = new TextLine();
            received.setText(CardUtils.formatDateFromDigits(receptionStamp.substring(0, 6)) + ";-;" + CardUtils.formatTimeFromDigits(receptionStamp.substring(6)), 1);
            received.setSize(161, 10);
            received.setFocusable(false);
            add(received, (163 - received.getTextWidth()) + 4, 168);
        }
        add(this.backButton, 60, 182);
        TextLabel label = new TextLabel(ResourceStrings.get(ResourceStrings.NOTICE_HEADER));
        add(label, 5, 29);
        label.setKeyListener(new ResultKeyListener(this, label));
        setFocusListener(new ResultFocusListener(this, label));
        label.requestFocus();
        buildMenu();
    }

    /**
     * Static accessors for the action and listener classes built with this panel.
     */
    static Panel getParentPanel(ResultPanel panel) {
        return panel.parentPanel;
    }

    static ImageButton getBackButton(ResultPanel panel) {
        return panel.backButton;
    }
}
