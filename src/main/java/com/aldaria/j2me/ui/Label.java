/*
 * Draws an optional image and an optional text, both anchored at the top left, so a label holding
 * both paints the text over the image. The size is taken from the image whenever there is one, and
 * from the text in the label's font otherwise.
 */
package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows a text or an image at its top left corner. The text's int is an lcdui font style
 * (0 plain, 1 bold), the style the project measures its wrapped lines with.
 */
public class Label extends Component {

    private String text = "";
    private Image image;
    private Font font = FONT;

    public Label() {
    }

    public Label(int style) {
        font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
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

    /**
     * The font is swapped before setText, so the repaint that setText asks for already measures
     * and draws with the new style.
     */
    public void setText(String text, int style) {
        font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
        setText(text);
    }

    public void setLabel(String text, int style) {
        setText(text, style);
    }

    public String getText() {
        return text;
    }

    /**
     * A null text, possible through setText or the String constructor, counts as width 0; an image
     * 40 pixels wide gives 40 whatever the text.
     */
    public int getPreferredWidth() {
        if (image != null) {
            return image.getWidth();
        }
        return text == null ? 0 : font.stringWidth(text);
    }

    int getPreferredHeight() {
        return image != null ? image.getHeight() : font.getHeight();
    }

    protected void paint(Graphics g) {
        if (image != null) {
            g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        if (text != null && text.length() > 0) {
            g.setColor(0);
            g.setFont(font);
            g.drawString(text, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }
}
