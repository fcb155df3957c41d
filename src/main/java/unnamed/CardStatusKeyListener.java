/*
 * Maps key code 48, the '0' key, to running the card status screen's menu action with the image
 * item as the source; typed characters are ignored.
 */
package unnamed;

final class CardStatusKeyListener implements KeyListener {
    private final com.aldaria.j2me.ui.ImageItem screen;
    private final CardStatusScreen owner;

    CardStatusKeyListener(CardStatusScreen owner, com.aldaria.j2me.ui.ImageItem screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public final void onKeyPressed(com.aldaria.j2me.ui.Component component, int key) {
        if (key == 48) {
            // The menu is looked up through getMenu on every press rather than held in a field.
            CardStatusScreen.getMenu(this.owner).getAction().onSelected(screen);
        }
    }

    @Override
    public final void onCharTyped(com.aldaria.j2me.ui.Component component, int key, char ch) {
        // No action needed for character input
    }
}
