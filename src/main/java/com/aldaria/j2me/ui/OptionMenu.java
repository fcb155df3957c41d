package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Button. */
public class OptionMenu extends Button {

    public OptionMenu(Image image) {
        super(image);
    }
}
