package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Wraps one MIDP font, chosen only by the font size argument.
 */
public final class FontRenderer extends com.aldaria.j2me.ui.FontBase {
    private Font font;

    public FontRenderer(int style, int size, int fontSize) {
        this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, fontSize);
    }

    public final int substringWidth(String text, int offset, int length) {
        return this.font.substringWidth(text, offset, length);
    }

    public final int charWidth(char ch) {
        return this.font.charWidth(ch);
    }

    public final int getHeight() {
        return this.font.getHeight();
    }

    public final void drawSubstring(Graphics g, String text, int offset, int length, int x, int y, int alignment) {
        // A non-positive length draws nothing and leaves the graphics font unchanged.
        if (length > 0) {
            g.setFont(this.font);
            // Vertical centering is emulated by shifting a top-anchored draw
            if ((alignment & Graphics.VCENTER) != 0) {
                // MIDP rejects VCENTER as a text anchor, so it is swapped for TOP and y moves up
                // half the font height, e.g. 7 px for height 14.
                y -= this.font.getHeight() >> 1;
                alignment = alignment & ~Graphics.VCENTER | Graphics.TOP;
            }
            g.drawSubstring(text, offset, length, x, y, alignment);
        }
    }
}
