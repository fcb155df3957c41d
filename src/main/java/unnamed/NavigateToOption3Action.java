/*
 * Action that asks the owning TransferTypeScreen's navigator to go to option 3, ignoring its
 * source argument.
 */
package unnamed;

final class NavigateToOption3Action
    implements ActionListener
{

    private final TransferTypeScreen owner;

    public final void onAction(Object source)
    {
        TransferTypeScreen.getNavigator(owner).navigate(3);
    }

    NavigateToOption3Action(TransferTypeScreen typescreen)
    {
    	owner = typescreen;
    }
}
