package unnamed;

/**
 * Lets a digit key stand in for selecting the back button on the version screen.
 */
final class VersionKeyListener implements KeyListener {
    private final com.aldaria.j2me.ui.View screen;
    private final VersionScreen owner;

    VersionKeyListener(VersionScreen owner, com.aldaria.j2me.ui.View screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public final void onKeyPressed(com.aldaria.j2me.ui.Component component, int key) {
        // 48 is the code of the '0' key. The back button's current action runs with the title
        // view as the selected item.
        if (key == 48) {
            VersionScreen.getBackButton(this.owner).getAction().onSelected(screen);
        }
    }

    @Override
    public final void onCharTyped(com.aldaria.j2me.ui.Component component, int key, char ch) {
    }
}
