package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Label. */
public class ImageLabel extends Label {

    public ImageLabel(Image image) {
        super(image);
    }
}
