/*
 * Passes all three InputField constructors through; the style argument has no effect in any of
 * them.
 */
package com.aldaria.j2me.ui;

/** The same as InputField. */
public class TextItem extends InputField {

    public TextItem() {
        super();
    }

    public TextItem(int style) {
        super(style);
    }

    public TextItem(int style, boolean password, int maxLength) {
        super(style, password, maxLength);
    }
}
