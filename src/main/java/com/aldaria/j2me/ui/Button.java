package com.aldaria.j2me.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.ActionListener;

/**
 * A button with an image or text for each state (0 normal, 2 focused, 3 pressed). FIRE fires its
 * action with the button as source. The action getters return the button itself, whose one-line
 * members (onAction, execute, run, ...) fire the action with the source they are given.
 */
public class Button extends Component {

    private final Object[] content = new Object[4];
    private int state;
    private boolean pressed;
    private ActionListener action;
    private int id;

    public Button(Image image) {
        content[0] = image;
    }

    public Button(String text) {
        content[0] = text;
    }

    public void setStateImage(int state, Image image) {
        content[state] = image;
        changed();
    }

    public void setStateText(int state, String text) {
        content[state] = text;
        changed();
    }

    public void setState(int state) {
        this.state = state;
        changed();
    }

    public void setAction(ActionListener l) {
        action = l;
    }

    /** The button itself: its onAction(source) fires the action. */
    public Button getActionListener() {
        return this;
    }

    /** Fires the action with the given source. */
    public void onAction(Object source) {
        if (action != null) {
            action.onAction(source);
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    void fire() {
        if (!isEnabled()) {
            return;
        }
        pressed = true;
        if (UiManager.instance != null) {
            UiManager.instance.repaint();
            UiManager.instance.serviceRepaints();
        }
        pressed = false;
        changed();
        onAction(this);
    }

    /** The state-0 text, or null for an image. */
    final String getContent() {
        return content[0] instanceof String ? (String) content[0] : null;
    }

    private Object current() {
        int s = pressed ? 3 : hasFocus() ? 2 : state;
        return content[s] != null ? content[s] : content[state] != null ? content[state] : content[0];
    }

    public int getPreferredWidth() {
        Object c = content[0];
        if (c instanceof Image) {
            return ((Image) c).getWidth();
        }
        return c == null ? 0 : FONT.stringWidth((String) c) + 4;
    }

    int getPreferredHeight() {
        Object c = content[0];
        return c instanceof Image ? ((Image) c).getHeight() : FONT.getHeight() + 2;
    }

    /**
     * A disabled button is not drawn: BaseMenuPanel hides its back button with setVisible(false),
     * and MobileBanking shows it again with setEnabled(true) once a reply has come.
     */
    protected void paint(Graphics g) {
        if (!isEnabled()) {
            return;
        }
        Object c = current();
        if (c instanceof Image) {
            g.drawImage((Image) c, 0, 0, Graphics.TOP | Graphics.LEFT);
        } else if (c != null) {
            g.setColor(0);
            g.setFont(FONT);
            g.drawString((String) c, getWidth() / 2, Math.max(0, (getHeight() - FONT.getHeight()) / 2),
                    Graphics.TOP | Graphics.HCENTER);
        }
        if (hasFocus()) {
            g.setColor(0x0000C0);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
    }

    // Other names for the members above, as the project calls them.

    public void setImage(int state, Image image) {
        setStateImage(state, image);
    }

    public void setStateContent(int state, Image image) {
        setStateImage(state, image);
    }

    public void setStateResource(int state, Image image) {
        setStateImage(state, image);
    }

    public void setItem(int state, Image image) {
        setStateImage(state, image);
    }

    public void setLabel(int state, String text) {
        setStateText(state, text);
    }

    public void setStyle(int state) {
        setState(state);
    }

    public void setActionListener(ActionListener l) {
        setAction(l);
    }

    public void setListener(ActionListener l) {
        setAction(l);
    }

    public Button getAction() {
        return this;
    }

    public Button getListener() {
        return this;
    }

    public void execute(Object source) {
        onAction(source);
    }

    public void onSelected(Object source) {
        onAction(source);
    }

    public void run(Object source) {
        onAction(source);
    }

    public void perform(Object source) {
        onAction(source);
    }

    public void handle(Object source) {
        onAction(source);
    }

    public void onItemSelected(Object source) {
        onAction(source);
    }
}
