package unnamed;

import com.aldaria.j2me.ui.Widget;

final class ChargePhoneFieldListener implements ScreenEventListener
{
    private final ChargePurchasePanel owner;

    ChargePhoneFieldListener(ChargePurchasePanel chargepurchasepanel)
    {
        owner = chargepurchasepanel;
    }

    /**
     * A selected item repaints only itself.
     */
    public final void onItemSelected(com.aldaria.j2me.ui.Component screenitem)
    {
        screenitem.repaint();
    }

    /**
     * A changed item repaints its parent, so the surrounding widgets redraw too.
     */
    public final void onItemChanged(com.aldaria.j2me.ui.Component screenitem)
    {
        screenitem.getParent().repaint();
    }

    public final void onDismiss()
    {
        if(!ChargePurchasePanel.getInfo(owner).getDetail().equals("935") && !ChargePurchasePanel.getInfo(owner).getDetail().equals(""));
    }
}
