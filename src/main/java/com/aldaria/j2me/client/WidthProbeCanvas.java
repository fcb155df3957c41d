package com.aldaria.j2me.client;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen canvas made only to read the screen size.
 */
class WidthProbeCanvas extends Canvas {

    WidthProbeCanvas(MobileBanking midlet) {
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
    }
}
