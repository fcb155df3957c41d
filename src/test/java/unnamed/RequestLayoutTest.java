/*
 * Registers an "sms" connector whose proxies capture the text of each message sent to one number,
 * and installs a settings array holding the password, the AES key and record 116. Each test fills
 * a RequestRecord for one request code and sends it through RequestBuilder. The captured text,
 * opened with the same key, must equal bytes built by assertSent: the common header, then the
 * code's fields.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.io.Connection;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;

import com.aldaria.j2me.client.MobileBanking;

/**
 * RequestBuilder.send per request code (protocol-host.md §1.2-1.3): the text SMS it sends to the bank's
 * number, opened as the bank opens it, is the packet of that code's layout.
 */
public class RequestLayoutTest {

    /**
     * Shared across all tests. Each check reads the entry at the size noted before its send.
     */
    static final List<String> SENT = new ArrayList<String>();

    @BeforeClass
    public static void smsAndKey() {
        ImplFactory.registerGCF("sms", new ConnectorAdapter() {
            public Connection open(final String name, int mode, boolean timeouts) {
                final String[] text = new String[1];
                final TextMessage msg = (TextMessage) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] {TextMessage.class}, (p, m, a) -> {
                            if (m.getName().equals("setPayloadText")) {
                                text[0] = (String) a[0];
                            }
                            return m.getName().equals("getAddress") ? name : null;
                        });
                return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] {MessageConnection.class}, (p, m, a) -> {
                            if (m.getName().equals("send") && name.equals("sms://50001234")) {
                                SENT.add(text[0]);
                            }
                            return m.getName().equals("newMessage") ? msg : null;
                        });
            }
        });
        // Record 2 holds the key as hex text, matching CipherChainTest.KEY used to open what is
        // sent. Record 1 holds the password passed through encryptor.
        CustomerSetting[] db = new CustomerSetting[120];
        db[1] = new CustomerSetting(MobileBanking.encryptor("1234"), 1);
        db[2] = new CustomerSetting(CardUtils.toHexString(CipherChainTest.KEY), 2);
        db[116] = new CustomerSetting("SMS", 116);
        MobileBanking.setDBRecords(db);
    }

    /** A request from account 12345 (kind 1) with password 1234. */
    static RequestRecord request(int code) {
        RequestRecord r = new RequestRecord();
        r.setStatusCode((byte) code);
        r.setPassword("1234");
        r.setKindCode((byte) 1);
        r.setAccountNumber("12345");
        return r;
    }

    /** Digit strings become one byte per digit, numbers one raw byte; the header comes first. */
    static void assertSent(RequestRecord r, Object... tail) throws Exception {
        int before = SENT.size();
        // Channel 0 means the request went out, and exactly one message must be captured per send.
        assertEquals(0, new RequestBuilder(r).send().getChannel());
        assertEquals(before + 1, SENT.size());
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // For code 2 the expected bytes are 2, 4, 1, 2, 3, 4, 1, followed by 0,0,0,0,0,1,2,3,4,5:
        // code, password length, password digits, kind, then the zero-padded 10-digit account.
        Object[] head = {(int) r.getStatusCode(), 4, "1234", (int) r.getKindCode(), "0000012345"};
        for (Object[] parts : new Object[][] {head, tail}) {
            for (Object p : parts) {
                if (p instanceof String) {
                    for (char c : ((String) p).toCharArray()) {
                        // Maps '0' to '9' onto bytes 0 to 9. Integer parts go through write(int),
                        // which keeps only the low eight bits.
                        o.write(c - '0');
                    }
                } else {
                    o.write((Integer) p);
                }
            }
        }
        assertArrayEquals(o.toByteArray(), CipherChainTest.open(SENT.get(before), CipherChainTest.KEY));
    }

    @Test
    public void headerOnlyRequests() throws Exception {
        // These codes send the header and nothing after it.
        for (int code : new int[] {2, 4, 16, 20, 34}) {
            assertSent(request(code));
        }
    }

    /** A packet that can't be sealed (here with a key AES does not take) is not sent and is reported so. */
    @Test
    public void unsealedRequestIsNotSent() throws Exception {
        CustomerSetting[] db = MobileBanking.getDBRecords();
        int before = SENT.size();
        // The finally block puts the valid key back in the shared array, so later tests can still
        // seal their packets.
        db[2] = new CustomerSetting("0102", 2);
        try {
            assertEquals(1, new RequestBuilder(request(2)).send().getChannel());
        } finally {
            db[2] = new CustomerSetting(CardUtils.toHexString(CipherChainTest.KEY), 2);
        }
        assertEquals(before, SENT.size());
    }

    @Test
    public void billPayment() throws Exception {
        RequestRecord r = request(10);
        r.setBillId("1234567890150");
        r.setPaymentId("1540323");
        r.setAmount("15000");
        // The payment ID is widened to 13 digits, and the amount follows its digit count 5 as a
        // raw byte.
        assertSent(r, "1234567890150", "0000001540323", 5, "15000");
    }

    @Test
    public void chequeRegistration() throws Exception {
        RequestRecord r = request(12);
        r.setChequeSerial("123456");
        r.setChequeSeries("12345678");
        r.setChequeDate("030105");
        r.setAmount("250000");
        // The date goes as six digits, and the amount follows its digit count 6.
        assertSent(r, "123456", "12345678", "030105", 6, "250000");
    }

    @Test
    public void passwordChange() throws Exception {
        // Built by hand rather than with assertSent, since kind 0 and the zeroed account differ
        // from the fixed header there. The new password follows its length 4.
        RequestRecord r = request(14);
        r.setKindCode((byte) 0);
        r.setNewPassword("5678");
        byte[] expected = {14, 4, 1, 2, 3, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 5, 6, 7, 8};   // account always zeros
        assertEquals(0, new RequestBuilder(r).send().getChannel());
        assertArrayEquals(expected, CipherChainTest.open(SENT.get(SENT.size() - 1), CipherChainTest.KEY));
    }

    @Test
    public void chequeInquiry() throws Exception {
        RequestRecord r = request(18);
        r.setChequeSerial("123456");
        r.setChequeSeries("12345678");
        assertSent(r, "123456", "12345678");
    }

    static RequestRecord transfer(int code, String dest) {
        RequestRecord r = request(code);
        r.setDestination(dest);
        r.setAmount("70000");
        r.setCvv2("123");
        r.setInternetPin("9876");
        r.setPaymentId("42");
        return r;
    }

    @Test
    public void cardTransferInquiry() throws Exception {
        // The card number is zero-padded to 19 digits. The amount and the PIN are each preceded by
        // their digit count, 5 and 4.
        assertSent(transfer(22, "6104337111222444"), "0006104337111222444", 5, "70000", "123", 4, "9876", "42");
    }

    @Test
    public void cardTransferConfirmationAddsRrnAndAuth() throws Exception {
        RequestRecord r = transfer(24, "6104337111222444");
        r.setRetrievalRef("123456");
        r.setAuthCode("654321");
        // The retrieval reference and auth code go between the PIN and the payment ID.
        assertSent(r, "0006104337111222444", 5, "70000", "123", 4, "9876", "123456", "654321", "42");
    }

    @Test
    public void accountTransfer() throws Exception {
        RequestRecord r = transfer(26, "1100998877");
        r.setDestinationType((byte) 1);
        // The destination type byte precedes the 10-digit account.
        assertSent(r, 1, "1100998877", 5, "70000", "123", 4, "9876", "42");
    }

    @Test
    public void chargePin() throws Exception {
        RequestRecord r = request(40);
        r.setOperatorCode("935");
        r.setChargeAmount("20000");
        // After the operator digits come a raw byte 1 and the amount's digit count 5.
        assertSent(r, "935", 1, 5, "20000");
    }

    @Test
    public void lastChargePurchases() throws Exception {
        RequestRecord r = request(42);
        r.setOperatorCode("091");
        // After the operator digits comes a single raw byte 0.
        assertSent(r, "091", 0);
    }

    @Test
    public void loanInquiry() throws Exception {
        RequestRecord r = request(44);
        r.setContractNumber("100100200300400500");
        r.setAmount("1500000");
        // The 58 zero digits complete the packet after contract, length and amount.
        assertSent(r, "100100200300400500", 7, "1500000", new String(new char[58]).replace('\0', '0'));
    }

    @Test
    public void loanPaymentEchoesTheThreeTokens() throws Exception {
        RequestRecord r = request(46);
        r.setContractNumber("100100200300400500");
        r.setAmount("1500000");
        r.setSourceNo("111111");
        r.setDestNo("222222");
        r.setDestName("333333");
        // The three 6-digit tokens take 18 digits, which leaves 40 zeros where the inquiry had 58.
        assertSent(r, "100100200300400500", 7, "1500000", "111111", "222222", "333333",
                new String(new char[40]).replace('\0', '0'));
    }

    @Test
    public void onlineTopUp() throws Exception {
        RequestRecord r = request(68);
        r.setOperatorCode("920");
        r.setChargeType("19");
        r.setMobileNumber("09121234567");
        r.setChargeAmount("20000");
        // The operator comes first, then a raw 6 before the charge type, then the mobile digits,
        // then the amount with its length 5.
        assertSent(r, "920", 6, "19", "09121234567", 5, "20000");
    }
}
