package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 8: main 3, 1: request 26, the bank's inquiry shows for review, key 1 confirms with request 28. */
public class AccountTransferTest {

    @Test
    public void accountTransfer() throws Exception {
        withAccounts();
        transferFromJam("1100998877");
        assertEquals(head(26, 1, JAM) + "1" + "1100998877" + "5" + "70000" + "000" + "0" + "42", request());
        await(ReviewScreen.class);
        assertShows("1100998877");
        press("1");
        assertTrue(request().startsWith(head(28, 1, JAM) + "1" + "1100998877" + "5" + "70000"));
        openNewest();
        await(ReceiptPanel.class);
        assertShows("1100998877");
        assertShows("70000");
    }
}
