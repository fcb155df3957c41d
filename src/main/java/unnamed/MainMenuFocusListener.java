/*
 * Each time the watched component gains focus, passes the focus on to the stored label. The panel
 * argument is not kept, and losing focus does nothing.
 */
package unnamed;

import com.aldaria.j2me.ui.ImageLabel;
import com.aldaria.j2me.ui.Widget;

final class MainMenuFocusListener implements FocusListener
{
    private final ImageLabel screen;

    MainMenuFocusListener(MainMenuScreen mainmenuscreen, ImageLabel dialog)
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
