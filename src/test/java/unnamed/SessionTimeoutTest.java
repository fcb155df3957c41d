package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

import com.aldaria.j2me.client.MobileBanking;

/** Job 3: when the session timer fires, the app locks: password screen, logged out. */
public class SessionTimeoutTest {

    @Test
    public void sessionTimeoutLocks() throws Exception {
        activate();
        expireSession();
        await(PasswordScreen.class);
        assertFalse(MobileBanking.loggedin);
    }
}
