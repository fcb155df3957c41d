package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 25: the top bar's help button shows the screen's help text; key 0 returns to that screen, which still works. */
public class HelpTest {

    @Test
    public void help() throws Exception {
        activate();
        MainMenuScreen menu = (MainMenuScreen) panel();
        fire(127, 5);
        await(HelpPanel.class);
        assertShows(menu.getSubtitle().substring(0, 30));
        press("0");
        assertSame(menu, await(MainMenuScreen.class));
        press("8");
        await(SettingsScreen.class);
    }
}
