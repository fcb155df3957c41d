/*
 * Forwards focus: when focus is gained, the Panel given at construction requests focus, and losing
 * focus does nothing.
 */
package unnamed;

final class LastPurchasesFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.Panel screen;

    /**
     * Only the panel is kept; the screen argument is not stored.
     */
    LastPurchasesFocusListener(LastPurchasesScreen cardListScreen, com.aldaria.j2me.ui.Panel screen) {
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
