package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Button. */
public class Menu extends Button {

    public Menu(Image image) {
        super(image);
    }
}
