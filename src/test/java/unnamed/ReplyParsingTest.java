/*
 * Feeds fixed reply strings through RequestBuilder.parseMessage and checks the TransactionData
 * getters, or the records the parse writes. A proxy emulator backed by an in-memory record
 * manager, installed once before all tests, lets the parse and record() use RecordStore without a
 * running device. Replies are built from fixed-width digit fields, length-prefixed fields, and the
 * padded name strings below.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.util.MemoryRecordStoreManager;

/** RequestBuilder.parseMessage, one reply per status (protocol-host.md §2.3). */
public class ReplyParsingTest {

    /**
     * Names padded with spaces to the field widths used by the replies, 25 and 40 characters, and
     * compared after CardUtils.toPersianText.
     */
    static final String NAME25 = pad("KQV CH1VV", 25);
    static final String NAME40 = pad("RCVR RC1AV", 40);

    /**
     * Appends spaces until the length reaches n. A longer string comes back unchanged, and pad("",
     * 128) gives 128 spaces.
     */
    static String pad(String s, int n) {
        while (s.length() < n) {
            s += " ";
        }
        return s;
    }

    /**
     * Every test parses with the second argument false.
     */
    static TransactionData parse(String reply) {
        return RequestBuilder.parseMessage(reply, false);
    }

    /** Status, kind 1 and account 12345: the 13-character head of most replies. */
    static String head(String status) {
        // For example, head("30") gives "3010000012345", which the balance test reads as status 3,
        // kind 1 and account "12345".
        return status + "10000012345";
    }

    @BeforeClass
    public static void memoryRms() {
        // The proxy answers only getRecordStoreManager, with the shared memory store. Every other
        // call on it returns null.
        final MemoryRecordStoreManager rms = new MemoryRecordStoreManager();
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(MicroEmulator.class.getClassLoader(),
                new Class[] {MicroEmulator.class}, (p, m, a) -> m.getName().equals("getRecordStoreManager") ? rms : null));
        // Runs before any parse, so settings are loaded from the empty memory store first.
        CustomerSettingStore.loadSettings();
    }

    /**
     * Opens the store without creating it and reads one record as a String. The finally block
     * closes the store even when getRecord throws.
     */
    static String record(int id) throws Exception {
        RecordStore rs = RecordStore.openRecordStore("CustomerSetting", false);
        try {
            return new String(rs.getRecord(id));
        } finally {
            rs.closeRecordStore();
        }
    }

    @Test
    public void accountListFillsTheFiveRecordGroups() throws Exception {
        // Expected placement: kind-1 accounts fill records 16 and 17, with 18 left as "0". The
        // kind-2 account goes to 36, 56 stays "0", and the kind-3 and kind-5 accounts land in 76
        // and 77.
        parse("105" + "10000011111" + "10000011112" + "20000022222" + "30000033333" + "50000055555");
        assertEquals("11111", record(16));
        assertEquals("11112", record(17));
        assertEquals("0", record(18));
        assertEquals("22222", record(36));
        assertEquals("0", record(56));
        assertEquals("33333", record(76));
        assertEquals("55555", record(77));
    }

    @Test
    public void balance() {
        // "5" is the amount's digit count, so "512000" yields "12000". "030105" becomes
        // "1403/01/05" and "0907" becomes "09:07".
        TransactionData d = parse(head("30") + "512000" + "030105" + "0907");
        assertEquals(3, d.getStatusCode());
        assertEquals(1, d.getKind());
        assertEquals("12345", d.getBranchName());
        assertEquals("12000", d.getAmount());
        assertEquals("1403/01/05", d.getDate());
        assertEquals("09:07", d.getTime());
    }

    @Test
    public void statementRows() {
        // Each row is date, time, a sign digit (1 gives "+", 2 gives "-"), then two
        // length-prefixed fields. The second row's zero-length description comes back as a single
        // space.
        TransactionData d = parse("52" + "10000012345" + "49000" + "030105" + "0907" + "1" + "3500" + "49000"
                + "030106" + "1010" + "2" + "220" + "0");
        assertEquals(5, d.getStatusCode());
        assertEquals("9000", d.getAmount());
        assertEquals(2, d.getCount());
        StatementRow first = d.getItems()[0];
        StatementRow second = d.getItems()[1];
        assertEquals("1403/01/05", first.getLeftText());
        assertEquals("09:07", first.getRightText());
        assertEquals("+", first.getPrefix());
        assertEquals("500", first.getValue());
        assertEquals("9000", first.getDescription());
        assertEquals("-", second.getPrefix());
        assertEquals("20", second.getValue());
        assertEquals(" ", second.getDescription());
    }

    @Test
    public void accountTransferReceipt() {
        // The 10-digit destination and the 5-digit "00250" lose their leading zeros. The 12-digit
        // reference becomes "123456", and the trailing "42" is read as the bank name.
        TransactionData d = parse(head("90") + "1" + "0000067890" + NAME25 + "570000" + "00250" + "000000123456"
                + "030105" + "0907" + "42");
        assertEquals(9, d.getStatusCode());
        assertEquals(1, d.getMode());
        assertEquals("67890", d.getAccountNumber());
        assertEquals(CardUtils.toPersianText(NAME25), d.getCustomerName());
        assertEquals("70000", d.getAmount());
        assertEquals("250", d.getTag());
        assertEquals("123456", d.getReferenceNo());
        assertEquals("1403/01/05", d.getDate());
        assertEquals("09:07", d.getTime());
        assertEquals("42", d.getBankName());
        assertEquals(0, d.getFlags());
    }

    @Test
    public void billReceipt() {
        // Status "B0" reads as 11. The 13-digit bill ID is kept whole, while the payment ID and
        // 10-digit trace are stripped of leading zeros. An all-zero field still yields "0".
        TransactionData d = parse(head("B0") + "1234567890150" + "0000001540323" + "515000" + "00000" + "0000000777"
                + "5" + "030105" + "0907");
        assertEquals(11, d.getStatusCode());
        assertEquals("1234567890150", d.getBalance());
        assertEquals("1540323", d.getBankName());
        assertEquals("15000", d.getAmount());
        assertEquals("0", d.getTag());
        assertEquals("777", d.getTraceNo());
        assertEquals(5, d.getRank());
        assertEquals("1403/01/05", d.getDate());
        assertEquals("09:07", d.getTime());
    }

    @Test
    public void chequeRegistered() {
        // The serial has 6 digits and the series 8, followed by the date and a length-prefixed
        // amount.
        TransactionData d = parse(head("D0") + "123456" + "12345678" + "030105" + "6250000");
        assertEquals(13, d.getStatusCode());
        assertEquals("123456", d.getDescription());
        assertEquals("12345678", d.getNote());
        assertEquals("1403/01/05", d.getDate());
        assertEquals("250000", d.getAmount());
    }

    @Test
    public void passwordChangeStoresTheNewPasswordInRecordOne() throws Exception {
        // Besides returning the target number, this parse writes record 1 in XOR 'A' form.
        TransactionData d = parse("F0" + "00000000000" + "4" + "5678");
        assertEquals(15, d.getStatusCode());
        assertEquals("5678", d.getTargetNumber());
        assertEquals("twvy", record(1));   // "5678" XOR 'A'
    }

    @Test
    public void cardBlockedDropsTheSecondCharacter() {
        // This reply is two characters shorter than head(): the third character is skipped, kind
        // comes from the fourth, and ten account digits follow.
        TransactionData d = parse("11" + "0" + "3" + "0000012345");
        assertEquals(0x11, d.getStatusCode());
        assertEquals(3, d.getKind());
        assertEquals("12345", d.getBranchName());
    }

    @Test
    public void chequeStatus() {
        // An all-zero date parses to an empty string. Here the second date field "030110" is
        // expected formatted in fromAccount, and "46789" is length-prefixed into "6789".
        TransactionData d = parse(head("13") + "123456" + "12345678" + "000000" + "550000" + "2" + "030110"
                + "46789");
        assertEquals(0x13, d.getStatusCode());
        assertEquals("123456", d.getDescription());
        assertEquals("12345678", d.getNote());
        assertEquals("", d.getDate());
        assertEquals("50000", d.getAmount());
        assertEquals(2, d.getDirection());
        assertEquals("1403/01/10", d.getFromAccount());
        assertEquals("6789", d.getToAccount());
    }

    @Test
    public void cardStatusLinks() {
        // After the head come the priority and the link count 2. Each link is a code digit, a
        // 10-digit label stripped of zeros, and a kind digit.
        TransactionData d = parse(head("15") + "1" + "2" + "1" + "0000011111" + "1" + "2" + "0000022222" + "0");
        assertEquals(0x15, d.getStatusCode());
        assertEquals(1, d.getPriority());
        assertEquals(2, d.getLinks().length);
        assertEquals(1, d.getLinks()[0].getCode());
        assertEquals("11111", d.getLinks()[0].getLabel());
        assertEquals(1, d.getLinks()[0].getKind());
        assertEquals(2, d.getLinks()[1].getCode());
        assertEquals("22222", d.getLinks()[1].getLabel());
        assertEquals(0, d.getLinks()[1].getKind());
    }

    @Test
    public void cardTransferInquiry() {
        // The 19-digit card field drops its three leading zeros. Flags 1, mode 6 and tag "250" are
        // expected though no field of this reply carries them on its own.
        TransactionData d = parse(head("17") + "0006104337123456789" + NAME25 + "570000" + "123" + "49876" + "123456"
                + "654321" + "42");
        assertEquals(0x17, d.getStatusCode());
        assertEquals(1, d.getFlags());
        assertEquals(6, d.getMode());
        assertEquals("6104337123456789", d.getAccountNumber());
        assertEquals(CardUtils.toPersianText(NAME25), d.getCustomerName());
        assertEquals("70000", d.getAmount());
        assertEquals("123", d.getReference());
        assertEquals("9876", d.getAccountNo());
        assertEquals("123456", d.getCaption());
        assertEquals("654321", d.getTitle());
        assertEquals("42", d.getBankName());
        assertEquals("250", d.getTag());
    }

    @Test
    public void cardTransferReceipt() {
        // Same 19-digit card field as the inquiry. Tag "5000" and flags 1 again have no field of
        // their own here.
        TransactionData d = parse(head("19") + "0006037991234567890" + NAME25 + "570000" + "000000123456" + "030105"
                + "0907" + "42");
        assertEquals(0x19, d.getStatusCode());
        assertEquals("6037991234567890", d.getAccountNumber());
        assertEquals("70000", d.getAmount());
        assertEquals("123456", d.getReferenceNo());
        assertEquals("1403/01/05", d.getDate());
        assertEquals("09:07", d.getTime());
        assertEquals("42", d.getBankName());
        assertEquals("5000", d.getTag());
        assertEquals(1, d.getFlags());
    }

    @Test
    public void accountTransferInquiry() {
        // The account inquiry carries mode and tag fields itself. Mode 1 precedes the 10-digit
        // destination, and "01000" gives tag "1000".
        TransactionData d = parse(head("1B") + "1" + "0000067890" + NAME25 + "570000" + "01000" + "123" + "49876"
                + "42");
        assertEquals(0x1B, d.getStatusCode());
        assertEquals(0, d.getFlags());
        assertEquals(1, d.getMode());
        assertEquals("67890", d.getAccountNumber());
        assertEquals("70000", d.getAmount());
        assertEquals("1000", d.getTag());
        assertEquals("123", d.getReference());
        assertEquals("9876", d.getAccountNo());
        assertEquals("42", d.getBankName());
    }

    @Test
    public void iban() {
        // A 24-digit number is kept whole, and the name field is 50 characters wide.
        TransactionData d = parse(head("23") + "123456789012345678901234" + pad("KQV CH1VV", 50));
        assertEquals(0x23, d.getStatusCode());
        assertEquals("123456789012345678901234", d.getMerchantId());
        assertEquals(CardUtils.toPersianText(pad("KQV CH1VV", 50)), d.getCustomerName());
    }

    @Test
    public void chargePin() {
        // "06" and "08" are two-digit length prefixes for "123456" and "11112222". The 9-digit and
        // 12-digit numbers lose their leading zeros.
        TransactionData d = parse(head("29") + "935" + "520000" + "06123456" + "0811112222" + "000000001"
                + "000000000077" + "030105" + "0907");
        assertEquals(0x29, d.getStatusCode());
        assertEquals("935", d.getExtra());
        assertEquals("20000", d.getAmount());
        assertEquals("123456", d.getExtraInfo());
        assertEquals("11112222", d.getHeader());
        assertEquals("1", d.getTraceNo());
        assertEquals("77", d.getFooter());
        assertEquals("1403/01/05", d.getDate());
        assertEquals("09:07", d.getTime());
    }

    @Test
    public void lastChargePurchases() {
        // Each row is date, a two-digit-length serial, a one-digit-length field and an operator
        // digit. Digit 1 yields "935" and 2 yields "091". The second row's time and value fields
        // are not asserted.
        TransactionData d = parse("2B" + "2" + "030105" + "06123456" + "047777" + "1" + "030106" + "0212" + "03345"
                + "2");
        assertEquals(0x2B, d.getStatusCode());
        assertEquals(2, d.getCount());
        ChargePurchaseRow first = d.getRows()[0];
        assertEquals("1403/01/05", first.getTitle());
        assertEquals("123456", first.getUrl());
        assertEquals("7777", first.getSubtitle());
        assertEquals("935", first.getDescription());
        assertEquals("1403/01/06", d.getRows()[1].getTitle());
        assertEquals("091", d.getRows()[1].getDescription());
    }

    /** Two hex digits of length reach 255: a 128-character serial is read whole. */
    @Test
    public void lengthsPast127() {
        // "80" read as hex is 128, the serial's length, in both a purchase row and a charge PIN
        // reply.
        String serial = pad("", 128).replace(' ', '1');
        assertEquals(serial, parse("2B" + "1" + "030105" + "80" + serial + "047777" + "1").getRows()[0].getUrl());
        assertEquals(serial, parse(head("29") + "935" + "520000" + "80" + serial + "0811112222" + "000000001"
                + "000000000077" + "030105" + "0907").getExtraInfo());
    }

    @Test
    public void loanInquiry() {
        // The 18-digit contract becomes "123456", and "5" prefixes the five digits of "70000". The
        // following "49876" is parsed but not asserted, and the four 6-digit tokens come last.
        TransactionData d = parse(head("2D") + "000000000000123456" + "5" + "70000" + "49876" + NAME40 + "111111"
                + "222222" + "333333" + "444444");
        assertEquals(0x2D, d.getStatusCode());
        assertEquals(1, d.getKind());
        assertEquals("12345", d.getBranchName());
        assertEquals("123456", d.getHint());
        assertEquals("70000", d.getPan());
        assertEquals(CardUtils.toPersianText(NAME40), d.getIban());
        assertEquals("111111", d.getSecondaryCode());
        assertEquals("222222", d.getSourceNo());
        assertEquals("333333", d.getDestNo());
        assertEquals("444444", d.getDestName());
    }

    @Test
    public void loanReceipt() {
        // "03" is a two-digit length prefix for "3". The three one-digit prefixes yield "100",
        // "200" and "69700", and the 40-character name comes last.
        TransactionData d = parse(head("2F") + "000000000000123456" + "0000000999" + "03" + "570000" + "3100" + "3200"
                + "569700" + "030105" + "0907" + NAME40);
        assertEquals(0x2F, d.getStatusCode());
        assertEquals("123456", d.getHint());
        assertEquals("999", d.getReferenceNo());
        assertEquals("3", d.getOwnerName());
        assertEquals("70000", d.getRefText());
        assertEquals("100", d.getOwnerId());
        assertEquals("200", d.getOwnerCode());
        assertEquals("69700", d.getProviderCode());
        assertEquals("1403/01/05", d.getDate());
        assertEquals("09:07", d.getTime());
        assertEquals(CardUtils.toPersianText(NAME40), d.getMemo());
    }

    @Test
    public void onlineTopUp() {
        // Fixed widths here are a 3-digit operator, an 11-digit mobile number, a 16-digit number
        // and a 2-digit label.
        TransactionData d = parse(head("45") + "935" + "09351234567" + "1234567890123456" + "19" + "030105" + "0907");
        assertEquals(0x45, d.getStatusCode());
        assertEquals("935", d.getExtra());
        assertEquals("09351234567", d.getProvider());
        assertEquals("1234567890123456", d.getExtraInfo());
        assertEquals("19", d.getLabel());
        assertEquals("1403/01/05", d.getDate());
        assertEquals("09:07", d.getTime());
    }
}
