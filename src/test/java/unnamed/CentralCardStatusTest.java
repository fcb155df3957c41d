package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Job 15: the cards list of kind 8 sends request 20 for the picked card; the card's state and linked
 * accounts show from the inbox. No screen opens that list (jobs.md §3 job 15): the test shows it.
 */
public class CentralCardStatusTest {

    @Test
    public void centralCardStatus() throws Exception {
        withAccounts();
        BaseMenuPanel menu = (BaseMenuPanel) panel();
        onEventThread(() -> MobileBanking.getInstance().showPanel(new AccountListPanel(menu.width, menu.height, 8)));
        await(AccountListPanel.class);
        fire(13, 42);
        assertEquals(head(20, 5, CENTRAL_CARD), request());
        openNewest();
        await(CardStatusScreen.class);
        assertShows("1000654321");
    }
}
