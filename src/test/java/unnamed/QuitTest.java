/*
 * Activates the app, then presses key 0 on the main menu. The MIDlet's singleton must then be
 * null, and the emulator must no longer report that instance as current.
 */
package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.aldaria.j2me.client.MobileBanking;

/** Job 4: key 0 on the main menu ends the MIDlet. */
public class QuitTest {

    @Test
    public void quit() throws Exception {
        activate();
        MobileBanking app = MobileBanking.getInstance();
        press("0");
        assertNull(MobileBanking.getInstance());
        assertNotSame(app, MIDletBridge.getCurrentMIDlet());
    }
}
