/*
 * Maps the '0' key to the menu action of a ChequeStatusReceiptScreen. onKeyPressed takes the
 * object returned by the static getMenu accessor for the page and calls its action listener with
 * the stored ImageItem as the source. Typed characters are ignored.
 */
package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextLabel;

final class ChequeStatusReceiptKeyListener implements KeyListener
{
    private final com.aldaria.j2me.ui.ImageItem screen;
    
    private final ChequeStatusReceiptScreen page;
    
    ChequeStatusReceiptKeyListener(ChequeStatusReceiptScreen page,
                      com.aldaria.j2me.ui.ImageItem screen)
    {
        super();
        this.page = page;
        this.screen = screen;
    }
    
    public final void onKeyPressed(
        Component component, int keyCode)
    {
        // 48 is the '0' key
        if (keyCode == 48)
        {
            // Fires the menu button's action with the image as source.
            ChequeStatusReceiptScreen.getMenu(page).getActionListener().onAction(screen);
        }
    }
    
    public final void onCharTyped(
        Component component, int keyCode,
        char keyChar)
    {
        
    }
}
