/*
 * Receives key presses by key code and typed characters for a component.
 */
package unnamed;

public interface KeyListener {
    void onKeyPressed(com.aldaria.j2me.ui.Component component, int key);

    void onCharTyped(com.aldaria.j2me.ui.Component component, int key, char ch);
}
