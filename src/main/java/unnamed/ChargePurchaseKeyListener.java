/*
 * Keyboard shortcuts for the charge-purchase screen. Key code 49 runs the cancel button's action
 * and code 48 runs the confirm button's action, each with the stored label as the source. Other
 * codes and all typed characters are ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class ChargePurchaseKeyListener implements KeyListener
{
    private final com.aldaria.j2me.ui.FocusLabel screen;
    private final ChargePurchasePanel owner;

    ChargePurchaseKeyListener(ChargePurchasePanel chargepurchasepanel, com.aldaria.j2me.ui.FocusLabel dialog)
    {
        owner = chargepurchasepanel;
        screen = dialog;
    }

    public final void onKeyPressed(com.aldaria.j2me.ui.Component screenitem, int i)
    {
        if(i == 49)
        {
            ChargePurchasePanel.getCancelButton(owner).getActionListener().onAction(screen);
            return;
        }
        if(i == 48)
            ChargePurchasePanel.getConfirmButton(owner).getActionListener().onAction(screen);
    }

    public final void onCharTyped(com.aldaria.j2me.ui.Component screenitem, int i, char c)
    {
    }
}
