/*
 * Forwards focus: when focus is gained, the View given at construction requests focus, and losing
 * focus does nothing.
 */
package unnamed;

final class VersionFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.View screen;

    /**
     * Only the view is kept; the version screen argument is not stored.
     */
    VersionFocusListener(VersionScreen owner, com.aldaria.j2me.ui.View screen) {
        this.screen = screen;
    }

    @Override
    public final void onFocusGained(com.aldaria.j2me.ui.Component component) {
        screen.requestFocus();
    }

    @Override
    public final void onFocusLost(com.aldaria.j2me.ui.Component component) {
        // No action needed
    }
}
