package com.aldaria.j2me.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A container: children at x, y, painted in the order they were added. It remembers its focused
 * child; while it has none, the panel itself is the focus owner.
 */
public class Panel extends Component {

    private final Vector children = new Vector();
    private Component focused;
    private Image background;

    public Panel() {
    }

    /** A panel showing an image behind its children. */
    public Panel(Image background) {
        this.background = background;
    }

    /** Adds c at x, y; a component not made yet (null) leaves its place empty. */
    public void add(Component c, int x, int y) {
        if (c == null) {
            return;
        }
        if (c.getParent() != null) {
            c.getParent().remove(c);
        }
        c.setPosition(x, y);
        c.setContainer(this);
        children.addElement(c);
        if (c.takeFocusWanted()) {
            focused = c;
        }
        UiManager.update();
    }

    /** Adds c at x, y, stretched to the given width. */
    public void add(Component c, int x, int y, int width) {
        c.setSize(width, c.getHeight());
        add(c, x, y);
    }

    /**
     * Adds c at 0, 0 and hands it the focus, as the root does with the panel it shows. A panel whose
     * listener hands the focus on takes it itself, so that the listener runs each time it is shown.
     */
    public void add(Component c) {
        add(c, 0, 0);
        focused = c;
        if (c instanceof Panel && c.passesFocus()) {
            ((Panel) c).setFocused(null);
        }
        UiManager.update();
    }

    public void addComponent(Component c, int x, int y) {
        add(c, x, y);
    }

    final void remove(Component c) {
        children.removeElement(c);
        c.setContainer(null);
        if (focused == c) {
            focused = null;
        }
    }

    public void removeAll() {
        for (int i = 0; i < children.size(); i++) {
            ((Component) children.elementAt(i)).setContainer(null);
        }
        children.removeAllElements();
        focused = null;
        UiManager.update();
    }

    public void setPanelSize(int width, int height) {
        setSize(width, height);
    }

    public void resize(int width, int height) {
        setSize(width, height);
    }

    public void setDimensions(int width, int height) {
        setSize(width, height);
    }

    public void initLayout(int width, int height) {
        setSize(width, height);
    }

    public void initSize(int width, int height) {
        setSize(width, height);
    }

    public void initBounds(int width, int height) {
        setSize(width, height);
    }

    /** The background's width, or else the width the children cover. */
    public int getPreferredWidth() {
        if (background != null) {
            return background.getWidth();
        }
        int max = 0;
        for (int i = 0; i < children.size(); i++) {
            Component c = (Component) children.elementAt(i);
            max = Math.max(max, c.getX() + c.getWidth());
        }
        return max;
    }

    int getPreferredHeight() {
        if (background != null) {
            return background.getHeight();
        }
        int max = 0;
        for (int i = 0; i < children.size(); i++) {
            Component c = (Component) children.elementAt(i);
            max = Math.max(max, c.getY() + c.getHeight());
        }
        return max;
    }

    final void setFocused(Component c) {
        focused = c;
    }

    /** The focus owner inside this panel: the focused child's owner, or the panel itself. */
    final Component findOwner() {
        if (focused == null) {
            return this;
        }
        if (focused instanceof Panel) {
            return ((Panel) focused).findOwner();
        }
        return focused;
    }

    /**
     * The next (step 1) or previous (step -1) child after "from" that can take the focus,
     * wrapping around; null if there is none.
     */
    final Component nextFocusable(Component from, int step) {
        int n = children.size();
        int start = children.indexOf(from);
        if (start < 0) {
            start = step > 0 ? -1 : n;
        }
        for (int i = 1; i <= n; i++) {
            int k = ((start + step * i) % n + n) % n;
            Component c = (Component) children.elementAt(k);
            if (c != from && c.canFocus()) {
                return c;
            }
        }
        return null;
    }

    protected void paint(Graphics g) {
        if (background != null) {
            g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        int cx = g.getClipX();
        int cy = g.getClipY();
        int cw = g.getClipWidth();
        int ch = g.getClipHeight();
        for (int i = 0; i < children.size(); i++) {
            Component c = (Component) children.elementAt(i);
            g.translate(c.getX(), c.getY());
            g.clipRect(0, 0, c.getWidth(), Math.max(c.getHeight(), FONT.getHeight()));
            c.paint(g);
            g.translate(-c.getX(), -c.getY());
            g.setClip(cx, cy, cw, ch);
        }
    }
}
