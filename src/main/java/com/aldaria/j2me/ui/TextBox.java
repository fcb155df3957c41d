/*
 * Not the lcdui TextBox that UiManager edits with: UiManager's single-type import hides this class
 * there.
 */
package com.aldaria.j2me.ui;

/** The same as InputField. */
public class TextBox extends InputField {

    public TextBox(int style) {
        super(style);
    }

    public TextBox(int style, boolean password, int maxLength) {
        super(style, password, maxLength);
    }
}
