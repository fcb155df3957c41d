package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 13: main 4, 2: request 18 for a cheque the bank knows; its amount and dates show from the inbox. */
public class ChequeStatusTest {

    @Test
    public void chequeStatus() throws Exception {
        withAccounts();
        press("4");
        await(TransactionMenuPanel.class);
        press("2");
        await(ChequeStatusPanel.class);
        fire(100, 85);
        await(AccountListPanel.class);
        fire(33, 42);
        await(ChequeStatusPanel.class);
        type(13, 108, "234567");
        type(13, 129, "123456");
        type(74, 129, "78");
        fire(94, 146);
        assertEquals(head(18, 1, JAM) + "234567" + "12345678", request());
        openNewest();
        await(ChequeStatusReceiptScreen.class);
        assertShows("7500000");
        assertShows("\u067e\u0627\u0633 \u0634\u062f\u0647");   // status 2: cashed
    }
}
