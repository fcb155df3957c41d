package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Image;

/** The same as Label. */
public class ImageItem extends Label {

    public ImageItem(Image image) {
        super(image);
    }
}
