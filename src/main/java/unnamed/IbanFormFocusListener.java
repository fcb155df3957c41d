package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class IbanFormFocusListener
    implements FocusListener
{

    private final TextSheet screen;

    /**
     * Redraws the sheet whenever the watched component gains focus.
     */
    public final void onFocusGained(Component e)
    {
        screen.repaint();
    }

    public final void onFocusLost(Component e)
    {
    }

    /**
     * The first argument is not stored.
     */
    IbanFormFocusListener(AccountNumberRequestScreen accountscreen2, TextSheet screen)
    {
        this.screen = screen;
    }
}
