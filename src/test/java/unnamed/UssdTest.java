package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import java.util.Collections;

import org.junit.Test;

import com.aldaria.j2me.ui.InputField;

/** Job 27: the charge button of a bought PIN's receipt dials the operator's USSD code with the PIN. */
public class UssdTest {

    @Test
    public void dialTheBoughtCharge() throws Exception {
        withAccounts();
        buyCharge();
        openNewest();
        await(ChargePinReceiptScreen.class);
        String pin = ((InputField) at(10, 100)).getText();
        assertTrue(pin, pin.matches("[0-9]{6,}"));
        fire(94, 180);
        assertEquals(Collections.singletonList("tel:*141*" + pin + "#"), DIALLED);
    }
}
