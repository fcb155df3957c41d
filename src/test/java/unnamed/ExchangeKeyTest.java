/*
 * Runs activation, then main menu 8 and Settings 3, where the key field must start with the
 * activation key. A new key is typed and submitted, and the test checks the confirmation and the
 * two records that store the key.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

import com.aldaria.j2me.ui.InputField;

/** Job 21: Settings 3 shows the exchange key; a new one replaces the message key (record 2) and record 3. */
public class ExchangeKeyTest {

    @Test
    public void changeTheExchangeKey() throws Exception {
        activate();
        press("8");
        await(SettingsScreen.class);
        press("3");
        await(KeyChangeScreen.class);
        assertEquals(EXCHANGE_KEY, ((InputField) at(20, 110)).getText());
        type(20, 110, "fedcba0987654321");
        fire(94, 138);
        await(ResultPanel.class);
        assertShows("\u0643\u0644\u064a\u062f \u062a\u0628\u0627\u062f\u0644 \u067e\u064a\u0627\u0645 \u0630\u062e\u064a\u0631\u0647 \u0634\u062f.");
        // Record 2 holds the MD5 key bytes of the new text, and record 3 holds the text XOR 'A'.
        assertArrayEquals(CipherChainTest.md5Key("fedcba0987654321"), recordBytes(2));
        assertEquals(xorA("fedcba0987654321"), record(3));
    }
}
