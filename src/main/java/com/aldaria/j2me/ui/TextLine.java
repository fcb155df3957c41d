package com.aldaria.j2me.ui;

/** The same as Label. */
public class TextLine extends Label {

    public TextLine() {
        super();
    }
}
