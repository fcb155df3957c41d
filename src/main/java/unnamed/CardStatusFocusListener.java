/*
 * Forwards focus: when focus is gained, the ImageItem given at construction requests focus, and
 * losing focus does nothing.
 */
package unnamed;

final class CardStatusFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.ImageItem screen;

    /**
     * Only the item is kept; the card status screen argument is not stored.
     */
    CardStatusFocusListener(CardStatusScreen cardStatusScreen, com.aldaria.j2me.ui.ImageItem screen) {
        this.screen = screen;
    }

    @Override
    public final void onFocusGained(com.aldaria.j2me.ui.Component component) {
        this.screen.requestFocus();
    }

    @Override
    public final void onFocusLost(com.aldaria.j2me.ui.Component component) {
        // No action needed
    }
}
