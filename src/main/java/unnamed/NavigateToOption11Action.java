/*
 * On selection, asks the transaction menu panel's navigator to go to option 11; the navigator
 * decides what opens.
 */
package unnamed;

final class NavigateToOption11Action implements ActionCallback {
    private final TransactionMenuPanel owner;

    NavigateToOption11Action(TransactionMenuPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(Object source) {
        TransactionMenuPanel.getNavigator(this.owner).navigate(11);
    }
}
