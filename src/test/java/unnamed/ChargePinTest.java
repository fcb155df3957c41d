package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 16: main 6, 1, 1: account, operator and amount, buy: request 40; the charge PIN shows from the inbox. */
public class ChargePinTest {

    @Test
    public void chargePin() throws Exception {
        withAccounts();
        buyCharge();
        assertEquals(head(40, 1, JAM) + "935" + "1" + "5" + "20000", request());
        openNewest();
        await(ChargePinReceiptScreen.class);
        assertShows("20000");
    }
}
