package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows a text or an image. The text is placed in the label's width by an alignment made of
 * Graphics anchor bits (HCENTER, RIGHT, VCENTER); 0 is left and top.
 */
public class Label extends Component {

    private String text = "";
    private Image image;
    private int align;

    public Label() {
    }

    /** Only style 0 is seen; it is not used. */
    public Label(int style) {
    }

    public Label(String text) {
        this.text = text;
    }

    public Label(Image image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
        changed();
    }

    public void setText(String text, int align) {
        this.align = align;
        setText(text);
    }

    public void setLabel(String text, int align) {
        setText(text, align);
    }

    public String getText() {
        return text;
    }

    public int getPreferredWidth() {
        if (image != null) {
            return image.getWidth();
        }
        return text == null ? 0 : FONT.stringWidth(text);
    }

    public int getPreferredHeight() {
        return image != null ? image.getHeight() : FONT.getHeight();
    }

    protected void paint(Graphics g) {
        if (image != null) {
            g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        if (text != null && text.length() > 0) {
            g.setColor(0);
            drawText(g, text, getWidth(), getHeight(), align);
        }
    }

    /** Draws text in a w by h box, aligned by Graphics anchor bits. */
    static void drawText(Graphics g, String text, int w, int h, int align) {
        int x = 0;
        int anchor = Graphics.LEFT;
        if ((align & Graphics.HCENTER) != 0) {
            x = w / 2;
            anchor = Graphics.HCENTER;
        } else if ((align & Graphics.RIGHT) != 0) {
            x = w;
            anchor = Graphics.RIGHT;
        }
        int y = (align & Graphics.VCENTER) != 0 ? Math.max(0, (h - FONT.getHeight()) / 2) : 0;
        g.setFont(FONT);
        g.drawString(text, x, y, anchor | Graphics.TOP);
    }
}
