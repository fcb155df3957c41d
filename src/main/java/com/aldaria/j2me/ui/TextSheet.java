package com.aldaria.j2me.ui;

/** The same as Label. */
public class TextSheet extends Label {

    public TextSheet(String text) {
        super(text);
    }
}
