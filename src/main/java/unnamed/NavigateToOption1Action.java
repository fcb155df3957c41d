/*
 * On selection, asks the main menu screen's navigator to go to option 1; the navigator decides
 * what opens.
 */
package unnamed;

final class NavigateToOption1Action implements ActionCallback {
    private final MainMenuScreen owner;

    NavigateToOption1Action(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MainMenuScreen.getNavigator(this.owner).navigate(1);
    }
}
