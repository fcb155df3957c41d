/*
 * Drives loan repayment from the account list through the bank's inquiry to confirmation and
 * receipt. It checks the decoded requests 44 and 46 and that the contract appears on both screens.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 11: main 7, 2: request 44, the bank's inquiry shows for confirmation, key 1: request 46, receipt. */
public class LoanRepaymentTest {

    /**
     * Eighteen digits, typed into the form and expected unchanged in both requests and on both
     * screens.
     */
    static final String CONTRACT = "100100200300400500";

    @Test
    public void loanRepayment() throws Exception {
        withAccounts();
        press("7");
        await(InstallmentPanel.class);
        press("2");
        await(LoanRepaymentPanel.class);
        fire(100, 74);
        await(AccountListPanel.class);
        fire(33, 42);
        await(LoanRepaymentPanel.class);
        type(14, 96, CONTRACT);
        type(14, 114, "1500000");
        fire(97, 136);
        // Fields after the header: the contract, the amount's digit count 7 as one byte, the
        // amount, then 58 zero digits.
        assertEquals(head(44, 1, JAM) + CONTRACT + "7" + "1500000" + new String(new char[58]).replace('\0', '0'),
                request());
        await(TransferConfirmScreen.class);
        assertShows(CONTRACT);
        press("1");
        // Only the prefix is pinned, because the fields after the amount are not fixed by this
        // test.
        assertTrue(request().startsWith(head(46, 1, JAM) + CONTRACT + "7" + "1500000"));
        openNewest();
        await(Service47Panel.class);
        assertShows(CONTRACT);
    }
}
