package unnamed;

/**
 * Maps digit keys onto the confirm screen's two menus.
 */
final class TransferConfirmKeyListener implements KeyListener {
    private final com.aldaria.j2me.ui.CalloutScreen screen;
    private final TransferConfirmScreen owner;

    TransferConfirmKeyListener(TransferConfirmScreen transferConfirmScreen, com.aldaria.j2me.ui.CalloutScreen screen) {
        this.owner = transferConfirmScreen;
        this.screen = screen;
    }

    @Override
    public final void onKeyPressed(com.aldaria.j2me.ui.Component component, int key) {
        // Key '1' (code 49) runs the send menu's action and key '0' (code 48) the back
        // menu's. Other keys do nothing.
        if (key == 49) {
            TransferConfirmScreen.getSendMenu(this.owner).getAction().onSelected(screen);
        } else if (key == 48) {
            TransferConfirmScreen.getBackMenu(this.owner).getAction().onSelected(screen);
        }
    }

    @Override
    public final void onCharTyped(com.aldaria.j2me.ui.Component component, int key, char ch) {
        // No action needed
    }
}
