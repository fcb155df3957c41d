package com.aldaria.j2me.ui;

/**
 * Base of the project's font class (FontRenderer); nothing calls a font through it.
 */
public abstract class FontBase {
}
