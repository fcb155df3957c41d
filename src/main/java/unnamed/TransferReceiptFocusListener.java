/*
 * Forwards focus: when focus is gained, the Button given at construction requests focus, and
 * losing focus does nothing.
 */
package unnamed;

final class TransferReceiptFocusListener implements FocusListener {
    private final com.aldaria.j2me.ui.Button screen;

    /**
     * Only the button is kept; the receipt panel argument is not stored.
     */
    TransferReceiptFocusListener(ReceiptPanel receiptPanel, com.aldaria.j2me.ui.Button screen) {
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
