package unnamed;

import com.aldaria.j2me.ui.Component;
import com.aldaria.j2me.ui.TextSheet;

final class IbanFormFocusListener
    implements FocusListener
{

    private final TextSheet screen;

    /**
     * Gives the sheet the focus whenever the watched component gains it.
     */
    public final void onFocusGained(Component e)
    {
        screen.requestFocus();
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
