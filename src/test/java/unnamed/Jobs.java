package unnamed;

import static com.aldaria.j2me.ui.Phone.await;
import static com.aldaria.j2me.ui.Phone.fire;
import static com.aldaria.j2me.ui.Phone.press;
import static com.aldaria.j2me.ui.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldaria.j2me.ui.Phone;

/** Steps that many job tests take, through the app's own screens, and what they check with. */
final class Jobs {

    /** "Request sent." */
    static final String REQUEST_SENT = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.";
    /** The stand-in bank's customer: Jam account, Qarz-al-hasaneh account, central card. */
    static final String JAM = "1000123456";
    static final String QARZ = "2000234567";
    static final String CENTRAL_CARD = "7000567890";

    private Jobs() {
    }

    /** First run: the activation form filled with the bank's customer, sent with key 1. */
    static void activate() throws Exception {
        Phone.boot();
        await(ActivationPanel.class);
        type(13, 75, Phone.PASSWORD);
        type(13, 101, Phone.PASSWORD);
        type(15, 147, Phone.EXCHANGE_KEY);
        press("1");
        await(ResultPanel.class);
        press("0");
        await(MainMenuScreen.class);
    }

    /** Activation, then Settings 1 (update the account list) until the bank's reply fills RMS 16-80. */
    static void withAccounts() throws Exception {
        activate();
        press("8");
        await(SettingsScreen.class);
        press("1");
        await(ResultPanel.class);
        assertEquals(JAM, Phone.record(16));
        home();
    }

    /** Leaves a message panel or menu with key 0 until the main menu shows. */
    static void home() throws Exception {
        for (int i = 0; i < 3 && !(Phone.panel() instanceof MainMenuScreen); i++) {
            press("0");
        }
        await(MainMenuScreen.class);
    }

    /** After "request sent": to the main menu, the inbox (main 5), and its newest message (key 1). */
    static void openNewest() throws Exception {
        assertShows(REQUEST_SENT);
        home();
        press("5");
        await(InboxScreen.class);
        press("1");
    }

    static void assertShows(String text) {
        String shown = Phone.texts().replace('\n', ' ');
        assertTrue("expected \"" + text + "\" on " + Phone.panel().getClass().getSimpleName() + ":\n" + shown,
                shown.contains(text));
    }

    /** A text XOR 'A', as records 1 and 3 keep the password and the exchange key. */
    static String xorA(String s) {
        StringBuilder x = new StringBuilder();
        for (char c : s.toCharArray()) {
            x.append((char) (c ^ 'A'));
        }
        return x.toString();
    }

    /** Main 3, 1: 70,000 rial from the Jam account to an account, payment ID 42, sent with key 1 (request 26). */
    static void transferFromJam(String destination) throws Exception {
        press("3");
        await(TransferTypeScreen.class);
        press("1");
        await(AccountFormPanel.class);
        fire(114, 50);
        await(AccountListPanel.class);
        fire(33, 42);
        await(AccountFormPanel.class);
        type(11, 73, destination);
        type(11, 92, "70000");
        type(11, 111, "42");
        press("1");
    }

    /** Main 6, 1, 1: buys a 20,000-rial Irancell charge PIN from the Jam account (request 40). */
    static void buyCharge() throws Exception {
        press("6");
        await(PaymentPanel.class);
        press("1");
        await(ChargeMenuPanel.class);
        press("1");
        await(ChargePinPurchasePanel.class);
        fire(89, 67);
        await(AccountListPanel.class);
        fire(33, 42);
        await(ChargePinPurchasePanel.class);
        fire(89, 86);
        await(ChargeCompanyPanel.class);
        press("2");
        await(ChargePinPurchasePanel.class);
        fire(89, 104);
        await(AmountSelectionScreen.class);
        fire(43, 54);
        await(ChargePinPurchasePanel.class);
        fire(95, 133);
    }

    /** The last request the bank received, opened as the bank opens it: digit bytes as digits, others as <n>. */
    static String request() throws Exception {
        String hex = Phone.SENT.get(Phone.SENT.size() - 1);
        StringBuilder s = new StringBuilder();
        for (byte b : CipherChainTest.open(hex, Phone.recordBytes(2))) {
            s.append(b >= 0 && b <= 9 ? String.valueOf(b) : "<" + (b & 0xff) + ">");
        }
        return s.toString();
    }

    /** The header every request starts with: code, password length 4, password, kind, 10-digit account. */
    static String head(int code, int kind, String account) {
        return (code <= 9 ? String.valueOf(code) : "<" + code + ">") + "4" + Phone.PASSWORD + kind
                + "0000000000".substring(account.length()) + account;
    }
}
