/*
 * Each time the watched component gains focus, hands the focus back to the stored label. The panel
 * argument is ignored, and losing focus does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class TransactionMenuFocusListener implements FocusListener
{
    private final com.aldaria.j2me.ui.Label screen;

    TransactionMenuFocusListener(TransactionMenuPanel transactionmenupanel, com.aldaria.j2me.ui.Label dialog)
    {
        screen = dialog;
    }

    public final void onFocusGained(com.aldaria.j2me.ui.Component screenitem)
    {
        screen.requestFocus();
    }

    public final void onFocusLost(com.aldaria.j2me.ui.Component screenitem)
    {
    }
}
