package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Graphics;

/**
 * A font: measures and draws text.
 */
public abstract class FontBase {

    public abstract int substringWidth(String text, int offset, int length);

    public abstract int charWidth(char ch);

    public abstract int getHeight();

    public abstract void drawSubstring(Graphics g, String text, int offset, int length, int x, int y, int anchor);
}
