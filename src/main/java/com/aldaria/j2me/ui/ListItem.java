package com.aldaria.j2me.ui;

/**
 * A selectable text row; FIRE fires its action with the item as source.
 */
public class ListItem extends Button {

    public ListItem() {
        super((String) null);
    }

    public void setText(String text, int width) {
        setStateText(0, text);
        setSize(width, getHeight());
    }

    public String getText() {
        return getContent();
    }

    public String getValue() {
        return getText();
    }

    public String getCode() {
        return getText();
    }
}
