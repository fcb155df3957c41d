package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet base: the first startApp shows the UiManager canvas with its root panel, then calls
 * initialize() once.
 */
public abstract class Application extends MIDlet {

    private final Image logo;
    private UiManager manager;

    /** The int's meaning can't be read from the one caller; it is not used. logo shows until the first panel. */
    public Application(int unused, Image logo) {
        this.logo = logo;
    }

    /** Builds the first screen; called once, after the canvas is current. */
    protected abstract void initialize();

    /** Called from destroyApp. */
    protected void closeConnections() {
    }

    public Panel getRoot() {
        return manager.getRoot();
    }

    protected void startApp() {
        if (manager == null) {
            manager = new UiManager(Display.getDisplay(this), logo);
            Display.getDisplay(this).setCurrent(manager);
            initialize();
        } else if (Display.getDisplay(this).getCurrent() == null) {
            Display.getDisplay(this).setCurrent(manager);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        closeConnections();
    }
}
