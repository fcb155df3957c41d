/*
 * Holds a text that the user edits through UiManager. fire() checks the enabled flag, tells the
 * listener, builds the lcdui constraints and calls UiManager.instance.edit; the manager later
 * calls endEdit with the new text, or with null on Cancel. Between edits, shown() turns the stored
 * text into its display form, which sets both the preferred width and what paint draws, in bold
 * when highlighted.
 */
package com.aldaria.j2me.ui;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import unnamed.ScreenEventListener;

/**
 * A text field. FIRE on an editable field tells its listener onItemSelected, opens an lcdui
 * TextBox, and then sets the text and tells onItemChanged (OK) or tells onDismiss (Cancel).
 * Display flags: password masking, amount grouping, date slashes, highlight, wrapping, direction.
 */
public class InputField extends Component {

    private static final Font BOLD = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

    /**
     * Never null, because setText stores an empty string for null, so shown() and its length loops
     * can rely on it.
     */
    private String text = "";
    private boolean password;
    private int maxLength;
    private boolean numeric;
    private boolean amountFormat;
    private boolean dateFormat;
    private boolean highlighted;
    private boolean wrapped;
    private boolean leftToRight;
    private ScreenEventListener listener;

    public InputField() {
    }

    /** The style (0, 1 or 16) can't be told from the callers; it is not used. */
    public InputField(int style) {
    }

    public InputField(int style, boolean password, int maxLength) {
        this.password = password;
        this.maxLength = maxLength;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        changed();
    }

    public String getText() {
        return text;
    }

    public void setNumeric(boolean numeric) {
        this.numeric = numeric;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public void setAmountFormat(boolean amountFormat) {
        this.amountFormat = amountFormat;
    }

    public void setDateFormat(boolean dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setWrapped(boolean wrapped) {
        this.wrapped = wrapped;
    }

    public void setLeftToRight(boolean leftToRight) {
        this.leftToRight = leftToRight;
    }

    public void setInputListener(ScreenEventListener l) {
        listener = l;
    }

    public ScreenEventListener getInputListener() {
        return listener;
    }

    void fire() {
        if (!isEnabled()) {
            return;
        }
        if (listener != null) {
            listener.onItemSelected(this);
        }
        // Numeric is the only restriction on input; password is ORed on as a modifier, so numeric
        // plus password gives NUMERIC | PASSWORD.
        int constraints = numeric ? TextField.NUMERIC : TextField.ANY;
        if (password) {
            constraints |= TextField.PASSWORD;
        }
        // UiManager.instance must be set by now. The manager remembers this field until OK or
        // Cancel, and a maxLength of zero or less opens the TextBox with room for 100 characters.
        UiManager.instance.edit(this, maxLength > 0 ? maxLength : 100, constraints);
    }

    /** Ends editing: value is the new text, or null if it was cancelled. */
    final void endEdit(String value) {
        // A cancel leaves the old text untouched and reports onDismiss instead of onItemChanged.
        if (value == null) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        setText(value);
        if (listener != null) {
            listener.onItemChanged(this);
        }
    }

    /** The text as shown: masked, grouped or with date slashes. */
    private String shown() {
        // Masking takes priority over the other formats: one asterisk per character, so only the
        // length shows.
        if (password) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < text.length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
        if (amountFormat) {
            StringBuffer sb = new StringBuffer(text);
            // Commas go in from the right every three characters and stop before index 0:
            // '1234567' gets inserts at 4 and then 1, giving '1,234,567'; three or fewer
            // characters get none.
            for (int i = text.length() - 3; i > 0; i -= 3) {
                sb.insert(i, ',');
            }
            return sb.toString();
        }
        // Only a text of exactly six characters gets slashes, so '123456' shows as '12/34/56'; any
        // other length is shown as typed.
        if (dateFormat && text.length() == 6) {
            return text.substring(0, 2) + "/" + text.substring(2, 4) + "/" + text.substring(4);
        }
        return text;
    }

    private Font font() {
        return highlighted ? BOLD : FONT;
    }

    public int getPreferredWidth() {
        return font().stringWidth(shown()) + 4;
    }

    int getPreferredHeight() {
        return font().getHeight() + 2;
    }

    protected void paint(Graphics g) {
        int w = getWidth();
        Font f = font();
        g.setFont(f);
        g.setColor(isEnabled() ? 0 : 0x808080);
        Vector lines = new Vector();
        String s = shown();
        if (wrapped) {
            int start = 0;
            // Greedy wrapping: for each i the code measures start through i, and breaks before
            // character i when that exceeds w - 4 (the 2-pixel margins), so every line keeps at
            // least one character. The last line is added when i reaches the end, and an empty
            // text adds no line.
            for (int i = 1; i <= s.length(); i++) {
                if (i == s.length() || f.substringWidth(s, start, i + 1 - start) > w - 4) {
                    lines.addElement(s.substring(start, i));
                    start = i;
                }
            }
        } else {
            lines.addElement(s);
        }
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.elementAt(i);
            int y = 1 + i * f.getHeight();
            // leftToRight starts false, so text is right-aligned 2 pixels from the edge unless
            // setLeftToRight(true) or setRightToLeft(false) is called.
            if (leftToRight) {
                g.drawString(line, 2, y, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawString(line, w - 2, y, Graphics.TOP | Graphics.RIGHT);
            }
        }
        // The border is blue while focused and grey while the field could take the focus; a
        // disabled or unfocusable field gets none.
        if (hasFocus() || canFocus()) {
            g.setColor(hasFocus() ? 0x0000C0 : 0xA0A0A0);
            g.drawRect(0, 0, w - 1, getHeight() - 1);
        }
    }

    // Other names for the members above, as the project calls them.

    public void setValue(String text) {
        setText(text);
    }

    public void addText(String text, int style) {
        setText(text);
    }

    public String getDisplayText() {
        return getText();
    }

    /**
     * Editability is only the focusable flag, so UP/DOWN navigation skips the field; fire() itself
     * does not check it.
     */
    public void setEditable(boolean editable) {
        setFocusable(editable);
    }

    public void setReadOnly(boolean readOnly) {
        setFocusable(!readOnly);
    }

    public void setFormatted(boolean amountFormat) {
        setAmountFormat(amountFormat);
    }

    public void setEmphasized(boolean highlighted) {
        setHighlighted(highlighted);
    }

    public void setRightToLeft(boolean rightToLeft) {
        setLeftToRight(!rightToLeft);
    }

    public void setEventListener(ScreenEventListener l) {
        setInputListener(l);
    }

    public void setListener(ScreenEventListener l) {
        setInputListener(l);
    }
}
