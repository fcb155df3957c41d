/*
 * Forwards focus to an image item: when the watched component gains focus, the stored ImageItem
 * requests focus, and losing focus does nothing. The page argument is accepted but not stored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextLabel;

final class ChequeStatusReceiptFocusListener implements FocusListener
{
    private final com.aldaria.j2me.ui.ImageItem screen;
    
    ChequeStatusReceiptFocusListener(ChequeStatusReceiptScreen page,
                     com.aldaria.j2me.ui.ImageItem screen)
    {
        super();
        this.screen = screen;
    }
    
    public final void onFocusGained(Component component)
    {
        screen.requestFocus();
    }
    
    public final void onFocusLost(Component component)
    {
        
    }
}
