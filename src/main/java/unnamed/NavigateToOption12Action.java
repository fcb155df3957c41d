/*
 * Action that asks the owning TransferTypeScreen's navigator to go to option 12, ignoring its
 * source argument.
 */
package unnamed;

final class NavigateToOption12Action
    implements ActionListener
{

    private final TransferTypeScreen owner;

    public final void onAction(Object source)
    {
        TransferTypeScreen.getNavigator(owner).navigate(12);
    }

    NavigateToOption12Action(TransferTypeScreen typescreen)
    {
	    owner = typescreen;
    }
}
