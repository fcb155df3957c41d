/*
 * Blocks a card from the transaction menu: picks the card, checks its number shows grouped in
 * fours, sends, and reads the blocked notice from the newest inbox message.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 14: main 4, 3, pick the card, send: request 16; the inbox says the card was blocked. */
public class CardBlockTest {

    @Test
    public void cardBlock() throws Exception {
        withAccounts();
        press("4");
        await(TransactionMenuPanel.class);
        press("3");
        await(AccountListPanel.class);
        fire(13, 42);
        await(CardBlockPanel.class);
        assertShows("6104-3370-0056-7890");
        fire(95, 175);
        // Card jobs use kind 5 with the picked CENTRAL_CARD, where account jobs use kind 1 with
        // JAM.
        assertEquals(head(16, 5, CENTRAL_CARD), request());
        openNewest();
        await(ResultPanel.class);
        assertShows("\u0645\u0644\u062a \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0634\u062f.");
    }
}
