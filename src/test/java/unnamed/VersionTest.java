package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 22: Settings 4 shows the version, also after key 5, which has no button there; key 0 goes back to Settings. */
public class VersionTest {

    @Test
    public void version() throws Exception {
        activate();
        press("8");
        await(SettingsScreen.class);
        press("5");
        press("4");
        await(VersionScreen.class);
        assertShows("3.4.1");
        press("0");
        await(SettingsScreen.class);
    }
}
