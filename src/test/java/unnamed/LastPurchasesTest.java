package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 18: main 6, 2: request 42; the bank's last charge purchases show from the inbox. */
public class LastPurchasesTest {

    @Test
    public void lastChargePurchases() throws Exception {
        withAccounts();
        press("6");
        await(PaymentPanel.class);
        press("2");
        assertEquals(head(42, 0, "") + "000" + "0", request());
        openNewest();
        await(LastPurchasesScreen.class);
        assertShows("12345678901234");
    }

    /** A reply listing no purchases (none made yet) still builds its screen. */
    @Test
    public void noPurchases() throws Exception {
        boot();
        new LastPurchasesScreen(220, 176, RequestBuilder.parseMessage("2B0", false), "", "");
    }
}
