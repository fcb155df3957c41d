package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 5: main 1, pick an account: request 2; the reply's balance shows from the inbox. */
public class BalanceTest {

    @Test
    public void balance() throws Exception {
        withAccounts();
        press("1");
        await(AccountListPanel.class);
        fire(33, 42);
        assertEquals(head(2, 1, JAM), request());
        openNewest();
        await(BalanceReceiptScreen.class);
        assertShows("50000000");
    }
}
