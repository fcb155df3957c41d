package unnamed;

import com.aldaria.j2me.ui.Component;

final class IbanAccountFieldListener
    implements ScreenEventListener
{

    private final AccountNumberRequestScreen owner;

    /**
     * On a change the whole parent takes the focus, but on a selection only the item itself
     * takes it.
     */
    public final void onItemChanged(Component e)
    {
    	e.getParent().requestFocus();
    }

    public final void onItemSelected(Component e)
    {
        e.requestFocus();
    }

	@Override
	public final void onDismiss() {
	}

    IbanAccountFieldListener(AccountNumberRequestScreen owner)
    {
        this.owner = owner;
    }
}
