package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Button. */
public class MenuItem extends Button {

    public MenuItem(Image image) {
        super(image);
    }
}
