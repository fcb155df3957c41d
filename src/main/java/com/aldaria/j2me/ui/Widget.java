package com.aldaria.j2me.ui;

/** The same as Component. */
public abstract class Widget extends Component {
}
