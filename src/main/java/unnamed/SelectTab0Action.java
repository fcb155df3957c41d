package unnamed;

/**
 * Switches the owner's panel to index 0; the selected item is ignored.
 */
final class SelectTab0Action implements ActionCallback {
    private final MainMenuScreen owner;

    SelectTab0Action(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object item) {
        MainMenuScreen.getNavigator(this.owner).navigate(0);
    }
}
