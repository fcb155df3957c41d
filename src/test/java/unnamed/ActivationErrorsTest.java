/*
 * Drives the activation form with bad input and checks each refusal. refused boots the phone,
 * fills the two password fields and the key field, and confirms with key 1. It then expects the
 * given message on a result panel, and key 0 must lead back to the form with record 1 still "0".
 * The repeat test also checks afterwards which fields were emptied.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

import com.aldaria.j2me.ui.InputField;

/** Job 1's refusals: each message leads back to the activation form, and nothing is stored. */
public class ActivationErrorsTest {

    /**
     * refused ends with the phone on the activation form, so a caller can still read the form's
     * fields, as the repeat test does.
     */
    static void refused(String password, String repeat, String key, String message) throws Exception {
        boot();
        await(ActivationPanel.class);
        type(13, 75, password);
        type(13, 101, repeat);
        type(15, 147, key);
        press("1");
        await(ResultPanel.class);
        assertShows(message);
        press("0");
        await(ActivationPanel.class);
        // Record 1 is where activation stores the password (ActivationTest expects xorA(PASSWORD)
        // there), so "0" shows none was written.
        assertEquals("0", record(1));
    }

    @Test
    public void emptyPassword() throws Exception {
        refused("", "", EXCHANGE_KEY, "\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
    }

    @Test
    public void emptyKey() throws Exception {
        refused(PASSWORD, PASSWORD, "", "\u06a9\u0644\u06cc\u062f \u062a\u0628\u0627\u062f\u0644 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
    }

    @Test
    public void repeatDiffersAndBothPasswordsAreCleared() throws Exception {
        // "4321" differs from PASSWORD. Both password fields must come back empty while the
        // exchange key keeps what was typed.
        refused(PASSWORD, "4321", EXCHANGE_KEY, "\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u06cc\u06a9\u06cc \u0646\u0645\u06cc\u0628\u0627\u0634\u062f");
        assertEquals("", ((InputField) at(13, 75)).getText());
        assertEquals("", ((InputField) at(13, 101)).getText());
        assertEquals(EXCHANGE_KEY, ((InputField) at(15, 147)).getText());
    }

    @Test
    public void keyShorterThan16() throws Exception {
        // Fifteen characters, one short of sixteen.
        refused(PASSWORD, PASSWORD, "123456789012345", "\u06a9\u0644\u06cc\u062f \u062a\u0628\u0627\u062f\u0644 61\u062a\u0627\u06cc\u06cc \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u06af\u0631\u062f\u062f");
    }
}
