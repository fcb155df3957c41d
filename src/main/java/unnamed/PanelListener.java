package unnamed;

/**
 * Screen event callbacks of a panel; the same as ScreenEventListener.
 */
public interface PanelListener extends ScreenEventListener {
}
