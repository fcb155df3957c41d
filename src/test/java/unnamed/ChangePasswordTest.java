package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 20: Settings 2: request 14 with the new password; the bank's reply stores it in record 1. */
public class ChangePasswordTest {

    /** "Because of a network problem the message was not sent". */
    private static final String NOT_SENT = "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f";

    /** Activation on the class's first test, else back to the main menu. */
    private static void ready() throws Exception {
        if (boot().getCurrentPanel() instanceof ActivationPanel) {
            activate();
        } else {
            home();
        }
    }

    /** Main 8, 2: the change-password form. */
    private static void form() throws Exception {
        ready();
        press("8");
        await(SettingsScreen.class);
        press("2");
        await(ChangePasswordScreen.class);
    }

    @Test
    public void changePassword() throws Exception {
        form();
        type(13, 75, "5678");
        type(13, 101, "5678");
        fire(97, 173);
        assertEquals(head(14, 0, "") + "4" + "5678", request());
        assertEquals(xorA("5678"), record(1));
        openNewest();
        await(ResultPanel.class);
        assertShows("\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u064a\u062a");
    }

    /** The request packs the password as digits: one with letters can't be sent, and says so. */
    @Test
    public void passwordWithLettersIsReportedNotSent() throws Exception {
        form();
        type(13, 75, "abcd");
        type(13, 101, "abcd");
        fire(97, 173);
        await(ResultPanel.class);
        assertShows(NOT_SENT);
    }
}
