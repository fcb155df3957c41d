/*
 * Offers only InputField's constructor taking a style, a password flag and a maximum length.
 */
package com.aldaria.j2me.ui;

/** The same as InputField. */
public class TextInput extends InputField {

    public TextInput(int style, boolean password, int maxLength) {
        super(style, password, maxLength);
    }
}
