/*
 * Focus listener that passes focus on to one CalloutScreen fixed at construction. Losing focus
 * does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class AmountSelectionFocusListener
    implements FocusListener
{

    /**
     * Final and set only in the constructor, so the focus target never changes.
     */
    private final com.aldaria.j2me.ui.CalloutScreen screen;

    /**
     * Gives the sheet the focus whenever the watched component gains it.
     */
    public final void onFocusGained(Component e)
    {
    	screen.requestFocus();
    }

    public final void onFocusLost(Component e)
    {
    }

    AmountSelectionFocusListener(AmountSelectionScreen amountscreen, com.aldaria.j2me.ui.CalloutScreen screen)
    {
        this.screen = screen;
    }
}
