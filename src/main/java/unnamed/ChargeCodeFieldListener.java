/*
 * Field listener for the charge-purchase form. Selecting a component focuses it, a change moves
 * the focus to that component's parent, and dismissing does nothing. It keeps the panel but acts
 * only on the component it is given.
 */
package unnamed;

import com.aldaria.j2me.ui.Widget;

final class ChargeCodeFieldListener implements ScreenEventListener
{

    private final ChargePurchasePanel owner;

    ChargeCodeFieldListener(ChargePurchasePanel chargepurchasepanel)
    {
        owner = chargepurchasepanel;
    }

    /**
     * Selection focuses just the item, while a change focuses its parent container.
     */
    public final void onItemSelected(com.aldaria.j2me.ui.Component screenitem)
    {
        screenitem.requestFocus();
    }

    public final void onItemChanged(com.aldaria.j2me.ui.Component screenitem)
    {
        screenitem.getParent().requestFocus();
    }

    public final void onDismiss()
    {
    }
}
