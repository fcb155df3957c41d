package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class IbanReceiptFocusListener implements FocusListener
{
    private final com.aldaria.j2me.ui.CalloutScreen screen;

    /**
     * The screen argument is accepted but not kept. Only the title label is stored.
     */
    IbanReceiptFocusListener(AccountNumberScreen accountnumberscreen, com.aldaria.j2me.ui.CalloutScreen dialog)
    {
        screen = dialog;
    }

    /**
     * Repaints the title label each time it gains focus.
     */
    public final void onFocusGained(com.aldaria.j2me.ui.Component screenitem)
    {
        screen.repaint();
    }

    public final void onFocusLost(com.aldaria.j2me.ui.Component screenitem)
    {
    }
}
