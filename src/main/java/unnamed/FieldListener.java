package unnamed;

/**
 * Screen event callbacks of an input field; the same as ScreenEventListener.
 */
public interface FieldListener extends ScreenEventListener {
}
