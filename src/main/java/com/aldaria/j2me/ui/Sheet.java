package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Label. */
public class Sheet extends Label {

    public Sheet(Image image) {
        super(image);
    }
}
