/*
 * Forwards focus: when focus is gained, the CalloutScreen given at construction requests focus,
 * and losing focus does nothing.
 */
package unnamed;

final class TransferConfirmFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.CalloutScreen screen;

    /**
     * Only the callout screen is kept; the transfer confirm screen argument is not stored.
     */
    TransferConfirmFocusListener(TransferConfirmScreen transferConfirmScreen, com.aldaria.j2me.ui.CalloutScreen screen) {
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
