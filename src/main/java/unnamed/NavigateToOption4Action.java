/*
 * On selection, asks the transaction menu panel's navigator to go to option 4; the navigator
 * decides what opens.
 */
package unnamed;

final class NavigateToOption4Action implements ActionCallback {
    private final TransactionMenuPanel owner;

    NavigateToOption4Action(TransactionMenuPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        TransactionMenuPanel.getNavigator(this.owner).navigate(4);
    }
}
