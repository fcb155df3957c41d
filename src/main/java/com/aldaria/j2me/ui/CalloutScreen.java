package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Label. */
public class CalloutScreen extends Label {

    public CalloutScreen(Image image) {
        super(image);
    }
}
