/*
 * Sends a card-to-card transfer in two steps. The form builds request 22 and the review screen
 * shows the destination card. Key 1 then sends request 24 with the same leading fields before the
 * receipt is read from the inbox.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 9: main 3, 2, from the central card to another bank's card: request 22, review, key 1: request 24. */
public class CardTransferTest {

    @Test
    public void cardTransfer() throws Exception {
        withAccounts();
        press("3");
        await(TransferTypeScreen.class);
        press("2");
        await(AccountFormPanel.class);
        fire(114, 50);
        await(AccountListPanel.class);
        fire(13, 42);
        await(AccountFormPanel.class);
        type(11, 73, "6037991234567890");
        type(11, 92, "70000");
        type(12, 143, "9876");
        type(12, 162, "123");
        press("1");
        // The destination is left-padded with zeros to 19 digits. The amount and the last field
        // each follow their length digit (5 for 70000, 4 for 9876), with the three digits 123
        // between them.
        assertEquals(head(22, 5, CENTRAL_CARD) + "0006037991234567890" + "5" + "70000" + "123" + "4" + "9876", request());
        await(ReviewScreen.class);
        assertShows("6037991234567890");
        press("1");
        // Only the prefix is checked; the request goes on past the amount.
        assertTrue(request().startsWith(head(24, 5, CENTRAL_CARD) + "0006037991234567890" + "5" + "70000"));
        openNewest();
        await(ReceiptPanel.class);
        assertShows("6037991234567890");
    }
}
