package com.aldaria.j2me.ui;

/** The same as Label. */
public class View extends Label {

    public View(String text) {
        super(text);
    }
}
