package unnamed;

/**
 * Callback fired when a component's action is triggered; source is the fired component.
 */
public interface ActionListener {
    void onAction(Object source);
}
