/*
 * Main 3 then 3 picks the first listed account and sends request 34 for kind 2 and the Qarz
 * account. The reply opened from the inbox shows the number grouped.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 7: main 3, 3, choose the account, send: request 34; the IBAN shows from the inbox. */
public class IbanTest {

    @Test
    public void iban() throws Exception {
        withAccounts();
        press("3");
        await(TransferTypeScreen.class);
        press("3");
        await(AccountNumberRequestScreen.class);
        fire(100, 69);
        await(AccountListPanel.class);
        fire(33, 94);
        await(AccountNumberRequestScreen.class);
        press("1");
        assertEquals(head(34, 2, QARZ), request());
        openNewest();
        await(AccountNumberScreen.class);
        assertShows("2000 2345 67");
        // Keeps the panel height so the test can check that returning to the inbox with key 0 lays
        // it out at the same height.
        int height = panel().getHeight();
        press("0");
        await(InboxScreen.class);
        assertEquals(height, panel().getHeight());
    }
}
