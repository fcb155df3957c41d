package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class AmountSelectionFocusListener
    implements FocusListener
{

    private final com.aldaria.j2me.ui.CalloutScreen screen;

    /**
     * Redraws the sheet whenever the watched component gains focus.
     */
    public final void onFocusGained(Component e)
    {
    	screen.repaint();
    }

    public final void onFocusLost(Component e)
    {
    }

    /**
     * The first argument is not stored.
     */
    AmountSelectionFocusListener(AmountSelectionScreen amountscreen, com.aldaria.j2me.ui.CalloutScreen screen)
    {
        this.screen = screen;
    }
}
