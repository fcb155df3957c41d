package unnamed;

import com.aldaria.j2me.ui.Component;

final class IbanAccountFieldListener
    implements ScreenEventListener
{

    private final AccountNumberRequestScreen owner;

    /**
     * On a change the whole parent is repainted, but on a selection only the item itself is
     * repainted.
     */
    public final void onItemChanged(Component e)
    {
    	e.getParent().repaint();
    }

    public final void onItemSelected(Component e)
    {
        e.repaint();
    }

	@Override
	public final void onDismiss() {
	}

    IbanAccountFieldListener(AccountNumberRequestScreen owner)
    {
        this.owner = owner;
    }
}
