/*
 * A Button whose normal-state content is either an image or a text.
 */
package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Button. */
public class MenuButton extends Button {

    public MenuButton(Image image) {
        super(image);
    }

    public MenuButton(String text) {
        super(text);
    }
}
