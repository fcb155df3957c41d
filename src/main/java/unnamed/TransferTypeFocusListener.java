/*
 * Focus listener that passes each focus gain on to one TextLabel stored at construction. Focus
 * loss is ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class TransferTypeFocusListener
    implements FocusListener
{

    /**
     * Final and set only in the constructor, so the focus target never changes.
     */
    private final com.aldaria.j2me.ui.TextLabel screen;

    /**
     * Gives the sheet the focus whenever the watched component gains it.
     */
    public final void onFocusGained(Component sourceComponent)
    {
        screen.requestFocus();
    }

    public final void onFocusLost(Component e)
    {
    }

    TransferTypeFocusListener(TransferTypeScreen typescreen, com.aldaria.j2me.ui.TextLabel screen)
    {
        this.screen = screen;
    }
}
