package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class ConfirmCloseListener implements FocusListener
{
    private final ImageLabel screen;

    /**
     * The screen argument is accepted but not kept. Only the title label is stored.
     */
    ConfirmCloseListener(AccountNumberScreen accountnumberscreen, ImageLabel dialog)
    {
        screen = dialog;
    }

    /**
     * Repaints the title label each time it gains focus.
     */
    public final void onFocusGained(Widget screenitem)
    {
        screen.repaint();
    }

    public final void onFocusLost(Widget screenitem)
    {
    }
}
