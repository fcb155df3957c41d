/*
 * Building one runs the UiManager constructor, which makes this object UiManager.instance.
 */
package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

/** The same as UiManager. */
public class ScreenManager extends UiManager {

    public ScreenManager(Display display, Image logo) {
        super(display, logo);
    }
}
