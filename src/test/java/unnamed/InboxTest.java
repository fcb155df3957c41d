package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 23: main 5 lists the stored replies; opening one marks its slot read; key 0 goes back. */
public class InboxTest {

    @Test
    public void inbox() throws Exception {
        withAccounts();
        assertEquals('0', record(86).charAt(0));
        press("5");
        await(InboxScreen.class);
        press("1");
        await(ResultPanel.class);
        assertEquals('1', record(86).charAt(0));
        press("0");
        await(InboxScreen.class);
        press("0");
        await(MainMenuScreen.class);
    }
}
