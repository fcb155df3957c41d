package com.aldaria.j2me.ui;

/** The same as Label. */
public class OptionLabel extends Label {

    public OptionLabel() {
        super();
    }
}
