package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/**
 * Job 26: a reply arrives as an SMS on port 5000 (here the bank's plain-text notice that a transfer's
 * destination is unknown): it is stored in the inbox, the top bar's envelope shows and opens the inbox.
 */
public class ReplyReceptionTest {

    @Test
    public void aNoticeArrives() throws Exception {
        withAccounts();
        transferFromJam("1100998800");
        assertShows(REQUEST_SENT);
        assertTrue(record(87), record(87).matches("0[0-9]{10}00000.*"));
        fire(152, 5);   // the envelope, shown since the notice came
        await(InboxScreen.class);
        press("1");
        await(ResultPanel.class);
        assertShows(CardUtils.toPersianText("8E12 V1M4 SFA"));
    }
}
