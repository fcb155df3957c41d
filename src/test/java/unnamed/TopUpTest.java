package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 17: main 6, 1, 2: an ordinary MCI top-up of another number: request 68; the receipt shows from the inbox. */
public class TopUpTest {

    @Test
    public void onlineTopUp() throws Exception {
        withAccounts();
        press("6");
        await(PaymentPanel.class);
        press("1");
        await(CardInfoPanel3.class);
        press("2");
        await(ChargePurchasePanel.class);
        fire(89, 70);
        await(AccountListPanel.class);
        fire(33, 42);
        await(ChargePurchasePanel.class);
        fire(89, 89);
        await(LineTypeSelectPanel.class);
        press("1");
        await(ChargePurchasePanel.class);
        fire(89, 107);
        await(ChargeCompanyPanel.class);
        press("1");
        await(ChargePurchasePanel.class);
        fire(89, 124);
        await(AmountSelectionScreen.class);
        fire(43, 54);
        await(ChargePurchasePanel.class);
        type(20, 142, "09121234567");
        fire(95, 183);
        assertEquals(head(68, 1, JAM) + "091" + "2" + "20" + "09121234567" + "5" + "20000", request());
        openNewest();
        await(TransactionDetailScreen.class);
        assertShows("09121234567");
    }
}
