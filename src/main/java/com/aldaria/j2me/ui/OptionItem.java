package com.aldaria.j2me.ui;

/** The same as ListItem. */
public class OptionItem extends ListItem {
}
