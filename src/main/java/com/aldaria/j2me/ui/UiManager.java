package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import unnamed.KeyListener;

/**
 * The one full-screen canvas: paints the root panel, routes keys to the focus owner, moves the
 * focus and hands text entry to an lcdui TextBox.
 */
public class UiManager extends Canvas implements CommandListener, Runnable {

    public static UiManager instance;

    private static final Command OK = new Command("OK", Command.OK, 1);
    private static final Command CANCEL = new Command("Cancel", Command.CANCEL, 1);

    private final Display display;
    private final Panel root = new Panel();
    private final Image logo;
    private Component owner;
    private InputField editing;

    public UiManager(Display display, Image logo) {
        this.display = display;
        this.logo = logo;
        setFullScreenMode(true);
        root.setSize(getWidth(), getHeight());
        instance = this;
    }

    final Panel getRoot() {
        return root;
    }

    final Component getOwner() {
        return owner;
    }

    /** Repaints after the model behind c has changed. */
    public void refresh(Component c) {
        display.callSerially(this);
    }

    /**
     * Repaints, on the host's event thread: MicroEmulator's repaint() asked from another thread (the
     * MIDlet's start, the session timer) can race with that thread and fail.
     */
    public void run() {
        repaint();
    }

    /** Finds the focus owner again after a focus change and tells the old and new owner. */
    static void update() {
        if (instance != null) {
            instance.updateFocus();
        }
    }

    private void updateFocus() {
        Component now = root.findOwner();
        if (now == root) {
            now = null;
        }
        if (now != owner) {
            Component old = owner;
            owner = now;
            if (old != null) {
                old.focusChanged(false);
            }
            if (now != null && owner == now) {
                now.focusChanged(true);
            }
        }
        display.callSerially(this);
    }

    protected void sizeChanged(int w, int h) {
        root.setSize(w, h);
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(Component.FONT);
        if (logo != null && owner == null) {
            g.drawImage(logo, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
        root.paint(g);
    }

    protected void keyPressed(int key) {
        Component o = owner;
        if (o == null) {
            return;
        }
        KeyListener l = o.getKeyListener();
        if (l != null) {
            l.onKeyPressed(o, key);
            if (key > 0) {
                l.onCharTyped(o, key, (char) key);
            }
        }
        if ((key >= KEY_NUM0 && key <= KEY_NUM9) || key == KEY_STAR || key == KEY_POUND) {
            return;
        }
        int action;
        try {
            action = getGameAction(key);
        } catch (IllegalArgumentException e) {
            return;
        }
        if (action == UP || action == LEFT) {
            move(o, -1);
        } else if (action == DOWN || action == RIGHT) {
            move(o, 1);
        } else if (action == FIRE) {
            o.fire();
        }
    }

    /** Moves the focus to the next (1) or previous (-1) focusable component. */
    private void move(Component o, int step) {
        Component next = null;
        if (o instanceof Panel) {
            next = ((Panel) o).nextFocusable(null, step);
        }
        if (next == null && o.getParent() != null) {
            next = o.getParent().nextFocusable(o, step);
        }
        if (next != null) {
            next.requestFocus();
        }
    }

    /** Opens an lcdui TextBox for the field; OK or Cancel returns to this canvas. */
    final void edit(InputField f, int maxLength, int constraints) {
        editing = f;
        TextBox box = new TextBox("", "", maxLength, constraints);
        try {
            box.setString(f.getText());
        } catch (IllegalArgumentException e) {
            // A text that the constraints or the length don't allow starts the edit empty.
        }
        box.addCommand(OK);
        box.addCommand(CANCEL);
        box.setCommandListener(this);
        display.setCurrent(box);
    }

    public void commandAction(Command c, Displayable d) {
        InputField f = editing;
        editing = null;
        display.setCurrent(this);
        if (f != null) {
            f.endEdit(c == OK ? ((TextBox) d).getString() : null);
        }
    }
}
