/*
 * Runs first-run activation end to end: fills and confirms the form, checks the stored records and
 * the logged-in flag, then key 0 must reach the main menu.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

import com.aldaria.j2me.client.MobileBanking;

/** Job 1: first-run activation stores the password, the message key, the exchange key and the send mode. */
public class ActivationTest {

    @Test
    public void activation() throws Exception {
        boot();
        await(ActivationPanel.class);
        type(13, 75, PASSWORD);
        type(13, 101, PASSWORD);
        // Typed in upper case while records 2 and 3 are checked against EXCHANGE_KEY as given, so
        // activation must lower-case it before storing and deriving.
        type(15, 147, EXCHANGE_KEY.toUpperCase());
        press("1");
        await(ResultPanel.class);
        assertShows("\u0628\u0627 \u062a\u0634\u06a9\u0631\u0627\u0632\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u062d\u0635\u0648\u0644");
        assertEquals(xorA(PASSWORD), record(1));
        assertArrayEquals(CipherChainTest.md5Key(EXCHANGE_KEY), recordBytes(2));   // the key is lower-cased
        assertEquals(xorA(EXCHANGE_KEY), record(3));
        // Record 116 holds the send mode, set to SMS.
        assertEquals("SMS", record(116));
        assertTrue(MobileBanking.loggedin);
        press("0");
        await(MainMenuScreen.class);
    }
}
