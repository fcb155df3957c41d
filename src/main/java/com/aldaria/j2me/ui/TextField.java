/*
 * InputField's TextField.NUMERIC and PASSWORD refer to the imported lcdui TextField, not to this
 * subclass.
 */
package com.aldaria.j2me.ui;

/** The same as InputField. */
public class TextField extends InputField {

    public TextField(int style) {
        super(style);
    }

    public TextField(int style, boolean password, int maxLength) {
        super(style, password, maxLength);
    }
}
