package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Label. */
public class Ticker extends Label {

    public Ticker(Image image) {
        super(image);
    }
}
