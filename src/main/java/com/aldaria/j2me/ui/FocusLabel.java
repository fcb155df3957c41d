package com.aldaria.j2me.ui;

/** The same as Label. */
public class FocusLabel extends Label {

    public FocusLabel(String text) {
        super(text);
    }
}
