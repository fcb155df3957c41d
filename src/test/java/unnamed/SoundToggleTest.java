package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import org.junit.Test;

import com.aldaria.j2me.client.MobileBanking;

/** Job 24: the top bar's sound button turns the alert sound off and on. */
public class SoundToggleTest {

    @Test
    public void soundToggle() throws Exception {
        activate();
        assertTrue(MobileBanking.playSound);
        fire(103, 5);
        assertFalse(MobileBanking.playSound);
        fire(103, 5);
        assertTrue(MobileBanking.playSound);
    }
}
