package com.aldaria.j2me.ui;

/** The same as Label. */
public class Screen extends Label {
}
