/*
 * On selection, asks the main menu screen's navigator to go to option 0; the navigator decides
 * what opens.
 */
package unnamed;

final class NavigateToOption0Action implements ActionCallback {
    private final MainMenuScreen owner;

    NavigateToOption0Action(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MainMenuScreen.getNavigator(this.owner).navigate(0);
    }
}
