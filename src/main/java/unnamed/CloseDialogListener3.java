package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class CloseDialogListener3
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
    CloseDialogListener3(AmountSelectionScreen amountscreen, com.aldaria.j2me.ui.CalloutScreen screen)
    {
        this.screen = screen;
    }
}
