/*
 * A Button built from an image, whose getValue reports the id stored by setId.
 */
package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Button. */
public class ImageButton extends Button {

    public ImageButton(Image image) {
        super(image);
    }

    public int getValue() {
        return getId();
    }
}
