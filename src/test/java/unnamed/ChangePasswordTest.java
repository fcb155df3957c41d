package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 20: Settings 2: request 14 with the new password; the bank's reply stores it in record 1. */
public class ChangePasswordTest {

    @Test
    public void changePassword() throws Exception {
        activate();
        press("8");
        await(SettingsScreen.class);
        press("2");
        await(ChangePasswordScreen.class);
        type(13, 75, "5678");
        type(13, 101, "5678");
        fire(97, 173);
        assertEquals(head(14, 0, "") + "4" + "5678", request());
        assertEquals(xorA("5678"), record(1));
        openNewest();
        await(ResultPanel.class);
        assertShows("\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u064a\u062a");
    }
}
