package unnamed;

import static com.aldaria.j2me.ui.Phone.*;
import static org.junit.Assert.*;
import static unnamed.Jobs.*;

import java.lang.reflect.Proxy;

import javax.crypto.Cipher;
import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.junit.Test;

import com.aldaria.j2me.client.MobileBanking;
import com.aldaria.j2me.ui.Panel;

/**
 * Job 8: main 3, 1: request 26, the bank's inquiry shows for review, key 1 confirms with request 28.
 * A message that can't be read (a text SMS, a reply sealed with another key) changes nothing meanwhile.
 */
public class AccountTransferTest {

    /** A connection on port 5000 whose next message is of the given type with the given payload. */
    static MessageConnection holding(final Class<?> type, final Object payload) {
        final Object message = Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
                (p, m, a) -> m.getName().startsWith("getPayload") ? payload : null);
        return (MessageConnection) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {MessageConnection.class},
                (p, m, a) -> m.getName().equals("receive") ? message : null);
    }

    @Test
    public void accountTransfer() throws Exception {
        withAccounts();
        transferFromJam("1100998877");
        assertEquals(head(26, 1, JAM) + "1" + "1100998877" + "5" + "70000" + "000" + "0" + "42", request());
        Panel review = await(ReviewScreen.class);
        assertShows("1100998877");
        MobileBanking app = MobileBanking.getInstance();
        byte[] sealed = CipherChainTest.jdk(Cipher.ENCRYPT_MODE, CipherChainTest.KEY).doFinal("30".getBytes());
        app.notifyIncomingMessage(holding(TextMessage.class, "30"));
        app.notifyIncomingMessage(holding(BinaryMessage.class, sealed));
        app.notifyIncomingGPRSData(CardUtils.toHexString(sealed));
        app.testIncomingMessage(sealed);
        assertSame(review, panel());
        press("1");
        assertTrue(request().startsWith(head(28, 1, JAM) + "1" + "1100998877" + "5" + "70000"));
        openNewest();
        await(ReceiptPanel.class);
        assertShows("1100998877");
        assertShows("70000");
        home();
        transferFromJam("6104332111222333");   // a card of the bank: destination type 3, its last 10 digits
        assertEquals(head(26, 1, JAM) + "3" + "2111222333" + "5" + "70000" + "000" + "0" + "42", request());
        await(ReviewScreen.class);
    }
}
