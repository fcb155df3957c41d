package unnamed;

/**
 * An action callback; the same as ActionListener.
 */
public interface ActionCallback extends ActionListener {
}
