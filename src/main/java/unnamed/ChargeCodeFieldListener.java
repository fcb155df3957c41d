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
     * Selection repaints just the item, while a change repaints its parent container.
     */
    public final void onItemSelected(com.aldaria.j2me.ui.Component screenitem)
    {
        screenitem.repaint();
    }

    public final void onItemChanged(com.aldaria.j2me.ui.Component screenitem)
    {
        screenitem.getParent().repaint();
    }

    /**
     * Dismissal is deliberately ignored here.
     */
    public final void onDismiss()
    {
    }
}
