/*
 * Help screen that shows the parent menu screen's subtitle as wrapped lines of text, with a back
 * button and a header label that takes key input. The constructor adopts the parent's subtitle as
 * its own, wraps it at width 161, and stacks the lines one every 11 pixels down from y 47. The
 * parent is kept so that it can be fetched through getParent.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageButton;
import com.aldaria.j2me.ui.Label;
import com.aldaria.j2me.ui.Panel;
import com.aldaria.j2me.ui.TextLine;

public final class HelpPanel extends BaseMenuPanel {

    private ImageButton menu;
    private BaseMenuPanel parent;
    private TextLine[] noticeLines;

    public HelpPanel(int width, int height, Panel parent) {
        // The parent must be a BaseMenuPanel, otherwise this cast throws ClassCastException.
        super(width, height, ((BaseMenuPanel) parent).getSubtitle());
        int index;
        TextLine line = null;
        this.parent = (BaseMenuPanel) parent;
        String[] lines = CardUtils.wrapLines(getSubtitle(), 161);
        if (lines.length > 0) {
            this.noticeLines = new TextLine[lines.length];
            for (index = 0; index < this.noticeLines.length; index++) {
                line = new TextLine();
                // An empty wrapped line is replaced by a single space before it is set on the
                // TextLine.
                if (lines[index].equals("")) {
                    line.setText(" ", 1);
                } else {
                    line.setText(lines[index], 1);
                }
                line.setSize(161, 10);
                line.setFocusable(false);
                this.noticeLines[index] = line;
            }
        }
        this.menu = new ImageButton(ResourceStrings.get(ResourceStrings.BACK_BUTTON));
        this.menu.setStateImage(2, ResourceStrings.get(ResourceStrings.BACK_BUTTON_FOCUSED));
        this.menu.setStateImage(3, ResourceStrings.get(ResourceStrings.BACK_BUTTON_PRESSED));
        this.menu.setState(0);
        this.menu.setAction(new HelpBackAction(this));
        setSize(this.height, this.width);
        for (index = 0; index < this.noticeLines.length; index++) {
            // Lines are right-aligned: x is 163 minus the text width plus 4, so a 100-wide line
            // starts at 67 and every line ends at x 167. Row i sits at y 47 + 11*i, so the third
            // line is at y 69.
            add(this.noticeLines[index], ((163 - this.noticeLines[index].getTextWidth()) + 4), (47 + (index * 11)));
        }
        // The extra image is added only when the subtitle exactly equals this one fixed text. Any
        // other subtitle skips it.
        if (getSubtitle().equals("\u0631\u0633\u064a\u062f \u062e\u0631\u064a\u062f \u0634\u0627\u0631\u0698 \u0628\u0647\u0645\u0631\u0627\u0647 \u0633\u0627\u064a\u0631 \u0645\u0634\u062e\u0635\u0627\u062a \u0622\u0646 \u062f\u0631 \u0627\u064a\u0646 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u064a\u0634 \u062f\u0627\u062f\u0647 \u0645\u064a \u0634\u0648\u062f. \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u06a9\u0645\u0647 \u0634\u0627\u0631\u0698 \u062f\u0631 \u0628\u0639\u0636\u06cc \u0627\u0632 \u06af\u0648\u0634\u06cc \u0647\u0627\u06cc \u0646\u0648\u06a9\u06cc\u0627 \u0641\u0627\u0642\u062f \u06a9\u0627\u0631\u0627\u06cc\u06cc \u0628\u0627\u0634\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0628\u0631\u0627\u06cc \u0627\u0648\u0644\u064a\u0646 \u0628\u0627\u0631 \u0627\u0632 \u0634\u0627\u0631\u0698 00001 \u0631\u06cc\u0627\u0644\u06cc \u0647\u0645\u0631\u0627\u0647 \u0627\u0648\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f \u06a9\u062f \u0632\u064a\u0631 \u0631\u0627 \u0634\u0645\u0627\u0631\u0647 \u06af\u064a\u0631\u06cc \u0646\u0645\u0627\u064a\u064a\u062f.")) {
            add(new Label(ResourceStrings.get(ResourceStrings.CHARGE_CODE_IMAGE)), 140, 125);
        }
        add(this.menu, 60, 182);
        Label li = new Label(ResourceStrings.get(ResourceStrings.NOTICE_HEADER));
        add(li, 5, 29);
        // The header label gets the key listener and initial focus, so key presses on this screen
        // go to HelpKeyListener.
        li.setKeyListener(new HelpKeyListener(this));
        li.requestFocus();
        // buildMenu runs last, so the shared top bar and footer are added after the help content.
        buildMenu();
    }

    static BaseMenuPanel getParent(HelpPanel panel) {
        return panel.parent;
    }
}
