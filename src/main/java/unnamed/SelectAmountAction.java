/*
 * Passes the chosen ListItem's value, with the owner's width and height, to the owner's option
 * model.
 */
package unnamed;

import com.aldaria.j2me.ui.ListItem;

final class SelectAmountAction
    implements ActionListener
{

    private final AmountSelectionScreen owner;

    public final void onAction(Object source)
    {
        // The source must be a ListItem, or the cast throws ClassCastException.
        AmountSelectionScreen.getOptionModel(owner).onAmountSelected(((ListItem) source).getValue(), owner.width, owner.height);
    }

    SelectAmountAction(AmountSelectionScreen amountSelectionScreen)
    {
        owner = amountSelectionScreen;
    }
}
