package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as ImageButton. */
public class MenuItem extends ImageButton {

    public MenuItem(Image image) {
        super(image);
    }
}
