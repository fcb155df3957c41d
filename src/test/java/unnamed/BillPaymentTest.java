package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 10: main 7, 1: bill and payment IDs pass their check digits, request 10, the receipt shows from the inbox. */
public class BillPaymentTest {

    @Test
    public void billPayment() throws Exception {
        withAccounts();
        int height = panel().getHeight();
        press("7");
        await(InstallmentPanel.class);
        press("1");
        await(BillPaymentScreen.class);
        fire(110, 58);
        await(AccountListPanel.class);
        fire(33, 42);
        await(BillPaymentScreen.class);
        assertEquals(height, panel().getHeight());
        type(14, 78, CardUtilsTest.BILL);
        type(14, 95, "3000012345");   // past the int range: 30,000 x 1000 rial
        assertShows("30000000");
        type(14, 95, CardUtilsTest.PAYMENT);
        assertShows("15000");
        fire(94, 149);
        assertEquals(head(10, 1, JAM) + CardUtilsTest.BILL + "000000" + CardUtilsTest.PAYMENT + "5" + "15000", request());
        openNewest();
        await(BillReceiptScreen.class);
        assertShows(CardUtilsTest.BILL);
    }
}
