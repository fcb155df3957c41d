package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static unnamed.Jobs.*;

import org.junit.Test;

/** Job 2: once activated, the app starts at the password screen; a wrong password is refused. */
public class LoginTest {

    @Test
    public void loginAfterAWrongPassword() throws Exception {
        activate();
        press("0");   // quit
        restart();
        await(PasswordScreen.class);
        type(19, 99, "4321");
        press("1");
        await(ResultPanel.class);
        assertShows("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f");
        press("0");
        await(PasswordScreen.class);
        type(19, 99, PASSWORD);
        press("1");
        await(MainMenuScreen.class);
    }
}
