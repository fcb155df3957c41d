/*
 * A Label that starts empty, with a text or with an image, in the default small font.
 */
package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Label. */
public class TextLabel extends Label {

    public TextLabel() {
        super();
    }

    public TextLabel(String text) {
        super(text);
    }

    public TextLabel(Image image) {
        super(image);
    }
}
