/*
 * Registers an issued cheque: picks the account, fills five fields, sends request 12 and checks
 * the receipt from the inbox.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 12: main 4, 1: an issued cheque is registered with request 12; the confirmation shows from the inbox. */
public class ChequeRegistrationTest {

    @Test
    public void chequeRegistration() throws Exception {
        withAccounts();
        press("4");
        await(TransactionMenuPanel.class);
        press("1");
        await(ChequeRegistrationPanel.class);
        fire(100, 69);
        await(AccountListPanel.class);
        fire(33, 42);
        await(ChequeRegistrationPanel.class);
        type(13, 91, "456789");
        type(13, 109, "123456");
        // The two parts typed separately, 123456 and 78, are joined into one 8-digit field in the
        // request and shown as 123456/78 on the receipt.
        type(77, 109, "78");
        type(13, 128, "890215");
        type(13, 146, "250000");
        fire(94, 164);
        // Only the last field carries a length digit: 6 for the six digits of 250000.
        assertEquals(head(12, 1, JAM) + "456789" + "12345678" + "890215" + "6" + "250000", request());
        openNewest();
        await(ReceiptConfirmPanel.class);
        assertShows("123456/78");
    }
}
