package com.aldaria.j2me.ui;

/** The same as Label. */
public class CommandBar extends Label {

    public CommandBar(String text) {
        super(text);
    }
}
