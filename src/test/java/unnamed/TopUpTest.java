package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 17: main 6, 1, 2: an ordinary MCI top-up of another number: request 68; the receipt shows from the inbox. */
public class TopUpTest {

    /** The main menu's height, which every panel of the job keeps. */
    private static int height;

    /** Activation and the accounts on the class's first test, else back to the main menu. */
    private static void ready() throws Exception {
        if (boot().getCurrentPanel() instanceof ActivationPanel) {
            withAccounts();
        } else {
            home();
        }
    }

    /** Main 6, 1, 2: the Jam account, an ordinary top-up, the operator picked with the given key. */
    private static void form(String operator) throws Exception {
        ready();
        height = panel().getHeight();
        press("6");
        await(PaymentPanel.class);
        press("1");
        await(ChargeMenuPanel.class);
        press("2");
        await(ChargePurchasePanel.class);
        fire(89, 70);
        await(AccountListPanel.class);
        fire(33, 42);
        await(ChargePurchasePanel.class);
        fire(89, 89);
        await(LineTypeSelectPanel.class);
        assertEquals(height, panel().getHeight());
        press("1");
        await(ChargePurchasePanel.class);
        fire(89, 107);
        await(ChargeCompanyPanel.class);
        press(operator);
        await(ChargePurchasePanel.class);
    }

    @Test
    public void onlineTopUp() throws Exception {
        form("1");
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
        assertEquals(height, panel().getHeight());
    }

    /** An Irancell amount of nine digits or more is refused as invalid, and the form comes back. */
    @Test
    public void irancellAmountOfNineDigitsIsRefused() throws Exception {
        form("2");
        type(20, 125, "300000000");
        type(20, 142, "09351234567");
        fire(95, 183);
        await(ResultPanel.class);
        assertShows("\u0645\u0628\u0644\u063a \u0627\u0639\u062a\u0628\u0627\u0631  \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a.");
        press("0");
        await(ChargePurchasePanel.class);
    }
}
