package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/**
 * Job 19: Settings 1: request 0 with the device's fields, each in its place even when one can't be read; the reply
 * writes the account groups to RMS 16-80.
 */
public class AccountUpdateTest {

    @Test
    public void updateTheAccountList() throws Exception {
        System.setProperty("com.imei", "IMEI: 35-693803-564380-9");   // not digits: its slot stays zero
        activate();
        press("8");
        await(SettingsScreen.class);
        press("1");
        assertTrue(request(), request().startsWith("04" + PASSWORD + "<255>0000000000"));
        assertTrue(request(), request().endsWith("<51><46><52><46><49>" + "000000000000000"));   // OS version, IMSI last
        assertEquals(JAM, record(16));
        assertEquals("1000654321", record(17));
        assertEquals("0", record(18));
        assertEquals(QARZ, record(36));
        assertEquals("4000345678", record(56));
        assertEquals("2000456789", record(76));
        assertEquals(CENTRAL_CARD, record(77));
        openNewest();
        await(ResultPanel.class);
        assertShows("\u0643\u0644\u064a\u0647 \u062d\u0633\u0627\u0628\u0647\u0627\u064a \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0634\u062f\u0646\u062f.");
    }
}
