package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 6: main 2, pick an account: request 4; the last transactions show from the inbox. */
public class StatementTest {

    @Test
    public void statement() throws Exception {
        withAccounts();
        press("2");
        await(AccountListPanel.class);
        fire(33, 94);
        assertEquals(head(4, 2, QARZ), request());
        openNewest();
        await(StatementScreen.class);
        assertShows("3500000");
    }
}
