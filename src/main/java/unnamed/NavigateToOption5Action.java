/*
 * On selection, asks the main menu screen's navigator to go to option 5; the navigator decides
 * what opens.
 */
package unnamed;

final class NavigateToOption5Action implements ActionCallback {
    private final MainMenuScreen owner;

    NavigateToOption5Action(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        MainMenuScreen.getNavigator(this.owner).navigate(5);
    }
}
