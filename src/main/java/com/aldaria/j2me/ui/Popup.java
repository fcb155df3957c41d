package com.aldaria.j2me.ui;

/** The same as Label. */
public class Popup extends Label {
}
