package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.FocusListener;
import unnamed.KeyListener;

/**
 * Base of every toolkit element: position and size in its panel, focus, the enabled and
 * focusable flags, and the key and focus listeners.
 */
public abstract class Component {

    static final Font FONT = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    private Panel container;
    private int posX;
    private int posY;
    private int w = -1;
    private int h = -1;
    private boolean focusable = true;
    private boolean enabled = true;
    private boolean focusWanted;
    private KeyListener keyListener;
    private FocusListener focusListener;

    /** Paints the component with its top left corner at 0, 0. */
    protected abstract void paint(Graphics g);

    /** Content width: text or image width. */
    public int getPreferredWidth() {
        return 0;
    }

    /** Content height. */
    int getPreferredHeight() {
        return FONT.getHeight();
    }

    /** Called on FIRE while this component has the focus. */
    void fire() {
    }

    /** Called when this component gains or loses the focus. */
    void focusChanged(boolean gained) {
        if (focusListener != null) {
            if (gained) {
                focusListener.onFocusGained(this);
            } else {
                focusListener.onFocusLost(this);
            }
        }
    }

    public void setSize(int width, int height) {
        w = width;
        h = height;
        changed();
    }

    /** Current width; the preferred width until setSize is called. */
    public int getWidth() {
        return w < 0 ? getPreferredWidth() : w;
    }

    public int getHeight() {
        return h < 0 ? getPreferredHeight() : h;
    }

    public int getTextWidth() {
        return getPreferredWidth();
    }

    public int getImageWidth() {
        return getPreferredWidth();
    }

    final void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }

    final int getX() {
        return posX;
    }

    final int getY() {
        return posY;
    }

    final void setContainer(Panel p) {
        container = p;
    }

    public Panel getParent() {
        return container;
    }

    public Component getContainer() {
        return getParent();
    }

    /** The next focusable sibling in the parent panel. */
    public Component getNext() {
        return container == null ? null : container.nextFocusable(this, 1);
    }

    /**
     * Makes this component the focus owner. Each panel remembers its focused child, so this works
     * also before the panel is shown.
     */
    public void requestFocus() {
        if (this instanceof Panel) {
            ((Panel) this).setFocused(null);
        }
        Component c = this;
        while (c.container != null) {
            c.container.setFocused(c);
            c = c.container;
        }
        focusWanted = container == null;
        UiManager.update();
    }

    /** True if a listener hands the focus on when this component gains it. */
    final boolean passesFocus() {
        return focusListener != null;
    }

    final boolean takeFocusWanted() {
        boolean wanted = focusWanted;
        focusWanted = false;
        return wanted;
    }

    final boolean hasFocus() {
        return UiManager.instance != null && UiManager.instance.getOwner() == this;
    }

    /** True if UP/DOWN may give this component the focus. */
    final boolean canFocus() {
        return focusable && enabled;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        changed();
    }

    final boolean isEnabled() {
        return enabled;
    }

    /** The same as setEnabled: a disabled button is not drawn. */
    public void setVisible(boolean visible) {
        setEnabled(visible);
    }

    final void changed() {
        if (UiManager.instance != null) {
            UiManager.instance.refresh(this);
        }
    }

    public void setKeyListener(KeyListener l) {
        keyListener = l;
    }

    final KeyListener getKeyListener() {
        return keyListener;
    }

    public void setFocusListener(FocusListener l) {
        focusListener = l;
    }
}
