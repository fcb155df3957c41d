package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class TransactionMenuCloseListener implements FocusListener
{
    private final ImageLabel screen;

    /**
     * The panel argument is not stored. The listener only repaints the title label when it gains
     * focus.
     */
    TransactionMenuCloseListener(TransactionMenuPanel transactionmenupanel, ImageLabel dialog)
    {
        screen = dialog;
    }

    public final void onFocusGained(Widget screenitem)
    {
        screen.repaint();
    }

    public final void onFocusLost(Widget screenitem)
    {
    }
}
