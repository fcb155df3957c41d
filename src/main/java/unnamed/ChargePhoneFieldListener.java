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
     * A selected item takes the focus itself.
     */
    public final void onItemSelected(com.aldaria.j2me.ui.Component screenitem)
    {
        screenitem.requestFocus();
    }

    /**
     * A changed item hands the focus to its parent.
     */
    public final void onItemChanged(com.aldaria.j2me.ui.Component screenitem)
    {
        screenitem.getParent().requestFocus();
    }

    public final void onDismiss()
    {
        if(!ChargePurchasePanel.getInfo(owner).getDetail().equals("935") && !ChargePurchasePanel.getInfo(owner).getDetail().equals(""));
    }
}
