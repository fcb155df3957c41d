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
     * Gives the title label the focus each time the watched component gains it.
     */
    public final void onFocusGained(com.aldaria.j2me.ui.Component screenitem)
    {
        screen.requestFocus();
    }

    public final void onFocusLost(com.aldaria.j2me.ui.Component screenitem)
    {
    }
}
