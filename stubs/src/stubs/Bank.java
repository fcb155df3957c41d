/*
 * STAND-IN, not part of the product: a stand-in for the bank behind the SMS number 50001234.
 * It reads each request as the app sends it (hex text -> AES-128-CBC, zero IV, PKCS#7 -> zlib
 * inflate -> packet), checks the password in the header, updates the Ledger and answers in the
 * format RequestBuilder.parseMessage reads, AES-encrypted with the same key (binary, no hex, no
 * compression). Refusals go back as the plain notices the app reads: 10 zero bytes, one ignored
 * byte, a filler character, then text in the app's code alphabet. JDK + Bouncy Castle only.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.generators.PKCS12ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

final class Bank {

    // Notices, in the app's code alphabet (CardUtils.toPersianText).
    static final String UNREADABLE = "AC9T1E4 S1RK42C 1E4";         // "the request is not valid"
    static final String WRONG_PASSWORD = "CRD K2TC 1F421U 1E4";     // "the password is wrong"
    static final String NOT_FOUND = "8E12 V1M4 SFA";                // "account not found"
    static final String NO_FUNDS = "RT6TAV O1MV SVE4";              // "the balance is not enough"
    static final String BAD_AMOUNT = "R2QL S1RK42C 1E4";            // "the amount is not valid"
    static final String BLOCKED = "O1C4 REATA 1E4";                 // "the card is blocked"
    static final String NO_PENDING = "4C1OSF V1M4 SFA";             // "transaction not found"
    static final String BILL_PAID = "N2H N2Q1 3CA194 FAU 1E4";      // "the bill is already paid"
    static final String CHEQUE_NOT_FOUND = "7O V1M4 SFA";           // "cheque not found"
    static final String CHEQUE_KNOWN = "7O N2Q1 524 FAU 1E4";       // "the cheque is already registered"
    static final String LOAN_NOT_FOUND = "NC1CA1A V1M4 SFA";       // "contract not found"

    private static final class Refusal extends RuntimeException {
        Refusal(String notice) {
            super(notice);
        }
    }

    /** Reads the digit-byte fields of a request packet. */
    private static final class In {
        private final byte[] b;
        private int p;

        In(byte[] b) {
            this.b = b;
        }

        int raw() {
            return b[p++] & 0xff;
        }

        String digits(int n) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < n; i++) {
                int d = b[p++];
                if (d < 0 || d > 9) {
                    throw new Refusal(UNREADABLE);
                }
                s.append((char) ('0' + d));
            }
            return s.toString();
        }

        /** A length written as the hex of its decimal digits (11 -> 0x11). */
        int hexDecimalLength() {
            return Integer.parseInt(Integer.toHexString(raw()));
        }

        /** A raw length byte, then that many digits. */
        String lenDigits() {
            return digits(raw());
        }

        String rest() {
            return digits(b.length - p);
        }
    }

    private final Ledger ledger;
    private final byte[] key;

    Bank(Ledger ledger) {
        this.ledger = ledger;
        this.key = deriveKey(ledger.exchangeKey);
    }

    /**
     * The AES key from the exchange key, as the app derives it: PKCS#12 key material over MD5,
     * no salt, one round, 128 bits, from the key's characters as bytes.
     */
    static byte[] deriveKey(String exchangeKey) {
        PKCS12ParametersGenerator g = new PKCS12ParametersGenerator(new MD5Digest());
        g.init(exchangeKey.getBytes(StandardCharsets.UTF_8), new byte[0], 1);
        return ((KeyParameter) g.generateDerivedParameters(128)).getKey();
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return c;
    }

    /** One text SMS from the phone in, one binary SMS payload out. */
    synchronized byte[] onText(String text) {
        byte[] packet;
        try {
            packet = inflate(cipher(Cipher.DECRYPT_MODE).doFinal(Hex.decode(text.trim())));
        } catch (Exception e) {
            System.out.println("[bank] unreadable request: " + e);
            return notice(UNREADABLE);
        }
        In in = new In(packet);
        int code = -1;
        try {
            code = in.raw();
            String password = in.digits(in.hexDecimalLength());
            int kind = in.raw();
            String number = in.digits(10);
            if (!password.equals(ledger.password)) {
                throw new Refusal(WRONG_PASSWORD);
            }
            String reply = answer(code, kind, number, in, now());
            System.out.println("[bank] request " + code + " -> " + reply);
            return cipher(Cipher.ENCRYPT_MODE).doFinal(reply.getBytes(StandardCharsets.ISO_8859_1));
        } catch (Refusal r) {
            System.out.println("[bank] request " + code + " refused: " + r.getMessage());
            return notice(r.getMessage());
        } catch (Exception e) {
            System.out.println("[bank] request " + code + " failed: " + e);
            return notice(UNREADABLE);
        }
    }

    private String answer(int code, int kind, String number, In in, String now) {
        Ledger.Account a;
        String head = kind + number;
        switch (code) {
        case 0: {                                              // device registration -> account list
            StringBuilder s = new StringBuilder();
            int n = 0;
            for (Ledger.Account x : ledger.own) {
                if (x.kind <= 5 && n < 15) {
                    s.append(x.kind).append(pad(x.number, 10));
                    n++;
                }
            }
            return "10" + Integer.toHexString(n).toUpperCase() + s;
        }
        case 2:                                                // balance
            a = account(number);
            return "30" + head + lv(a.balance) + now;
        case 4: {                                              // last three transactions
            a = account(number);
            List<Ledger.Row> h = a.history;
            StringBuilder s = new StringBuilder();
            int n = Math.min(3, h.size());
            for (int i = h.size() - 1; i >= h.size() - n; i--) {
                Ledger.Row r = h.get(i);
                s.append(r.when).append(r.credit ? '1' : '0').append(lv(r.amount)).append(lv(r.after));
            }
            return "5" + Integer.toHexString(n).toUpperCase() + head + lv(a.balance) + s;
        }
        case 10: {                                             // bill payment
            a = account(number);
            String bill = in.digits(13), pay = in.digits(13);
            long amount = amount(in.lenDigits());
            if (ledger.paidBills.contains(bill + pay)) {
                throw new Refusal(BILL_PAID);
            }
            debit(a, amount + ledger.billFee, now);
            ledger.paidBills.add(bill + pay);
            return "B0" + head + bill + pay + lv(amount) + pad(ledger.billFee, 5) + pad(ledger.nextTrace(), 10)
                    + bill.charAt(11) + now;
        }
        case 12: {                                             // register an issued cheque
            a = account(number);
            String serial = in.digits(6), series = in.digits(8), date = in.digits(6);
            long amount = Long.parseLong("0" + in.lenDigits());
            if (cheque(a, serial, series) != null) {
                throw new Refusal(CHEQUE_KNOWN);
            }
            ledger.cheques.add(new Ledger.Cheque(a.number, serial, series, date, amount, 1, "000000", ""));
            return "D0" + head + serial + series + date + lv(amount);
        }
        case 14: {                                             // change the password
            String password = in.digits(in.hexDecimalLength());
            if (password.length() == 0 || password.length() > 9) {
                throw new Refusal(UNREADABLE);
            }
            ledger.password = password;
            return "F0" + head + password.length() + password;
        }
        case 16:                                               // block a card
            a = card(number);
            a.state = 0;
            return "110" + head;
        case 18: {                                             // cheque status
            a = account(number);
            Ledger.Cheque c = cheque(a, in.digits(6), in.digits(8));
            if (c == null) {
                throw new Refusal(CHEQUE_NOT_FOUND);
            }
            return "13" + head + c.serial + c.series + c.date + lv(c.amount) + c.status + c.cashDate
                    + (c.toAccount.length() == 0 ? "0" : lv(c.toAccount));
        }
        case 20: {                                             // card status and linked accounts
            a = card(number);
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < a.links.size(); i++) {
                Ledger.Account l = a.links.get(i);
                s.append(l.kind).append(pad(l.number, 10)).append(i == 0 ? '1' : '0');
            }
            return "15" + head + a.state + Integer.toHexString(a.links.size()).toUpperCase() + s;
        }
        case 22:                                               // card transfer, inquiry
        case 24: {                                             // card transfer, confirmation
            a = account(number);
            String dest = in.digits(19);
            long amount = amount(in.lenDigits());
            String cvv2 = in.digits(3), pin = in.lenDigits();
            if (code == 22) {
                String name = destination(a, dest);
                funds(a, amount);
                String rrn = ledger.randomDigits(6), auth = ledger.randomDigits(6);
                ledger.pending.put("24/" + rrn + auth, new Ledger.Pending(a, Ledger.strip(dest), name, amount, 0));
                return "17" + head + dest + name(name, 25) + lv(amount) + cvv2
                        + Integer.toHexString(pin.length()).toUpperCase() + pin + rrn + auth + in.rest();
            }
            String rrn = in.digits(6), auth = in.digits(6);
            Ledger.Pending p = ledger.pending.get("24/" + rrn + auth);
            if (p == null || p.source != a || !p.dest.equals(Ledger.strip(dest)) || p.amount != amount) {
                throw new Refusal(NO_PENDING);
            }
            ledger.pending.remove("24/" + rrn + auth);
            transfer(p, now);
            return "19" + head + dest + name(p.name, 25) + lv(amount) + pad(ledger.nextTrace(), 12) + now + in.rest();
        }
        case 26:                                               // account transfer, inquiry
        case 28: {                                             // account transfer, confirmation
            a = account(number);
            int mode = in.raw();
            String dest10 = in.digits(10);
            long amount = amount(in.lenDigits());
            String cvv2 = in.digits(3), pin = in.lenDigits(), payId = in.rest();
            String dest = mode == 3 || mode == 5 ? "610433" + dest10 : dest10;
            String key = "28/" + a.number + "/" + Ledger.strip(dest) + "/" + amount;
            String tail = mode + dest10;
            if (code == 26) {
                String name = destination(a, dest);
                long fee = ledger.account(dest) != null ? 0 : ledger.transferFee;
                funds(a, amount + fee);
                ledger.pending.put(key, new Ledger.Pending(a, Ledger.strip(dest), name, amount, fee));
                return "1B" + head + tail + name(name, 25) + lv(amount) + pad(fee, 5) + cvv2
                        + Integer.toHexString(pin.length()).toUpperCase() + pin + payId;
            }
            Ledger.Pending p = ledger.pending.remove(key);
            if (p == null) {
                throw new Refusal(NO_PENDING);
            }
            transfer(p, now);
            return "90" + head + tail + name(p.name, 25) + lv(amount) + pad(p.fee, 5)
                    + pad(ledger.nextTrace(), 12) + now + payId;
        }
        case 34:                                               // IBAN of an account
            a = account(number);
            return "23" + head + iban(a.number) + name(ledger.name, 50);
        case 40: {                                             // buy a prepaid charge PIN
            a = account(number);
            String operator = in.digits(3);
            in.raw();
            long amount = amount(in.lenDigits());
            debit(a, amount, now);
            String serial = ledger.randomDigits(12), pin = ledger.randomDigits(14);
            ledger.purchases.add(new Ledger.Purchase(now, operator, serial, pin));
            return "29" + head + operator + lv(amount) + ll(serial) + ll(pin) + ledger.randomDigits(9)
                    + pad(ledger.nextTrace(), 12) + now;
        }
        case 42: {                                             // the last two charge purchases
            String operator = in.digits(3);
            StringBuilder s = new StringBuilder();
            int n = 0;
            for (int i = ledger.purchases.size() - 1; i >= 0 && n < 2; i--) {
                Ledger.Purchase p = ledger.purchases.get(i);
                if (operator.equals("000") || operator.equals(p.operator)) {
                    s.append(p.when, 0, 6).append(ll(p.serial)).append(ll(p.pin)).append(vendor(p.operator));
                    n++;
                }
            }
            return "2B" + Integer.toHexString(n).toUpperCase() + s;
        }
        case 44:                                               // loan installment, inquiry
        case 46: {                                             // loan installment, payment
            a = account(number);
            String contract = in.digits(18), amountText = Ledger.strip(in.lenDigits());
            long amount = amount(amountText);
            Ledger.Loan loan = ledger.loans.get(Ledger.strip(contract));
            if (loan == null || loan.paid >= loan.count) {
                throw new Refusal(LOAN_NOT_FOUND);
            }
            if (code == 44) {
                if (amountText.length() > 9) {
                    throw new Refusal(BAD_AMOUNT);
                }
                funds(a, amount);
                String token = ledger.randomDigits(6);
                ledger.pending.put("46/" + token, new Ledger.Pending(a, Ledger.strip(contract), loan.owner, amount, 0));
                return "2D" + head + contract + amountText.length() + amountText + lv(loan.installment)
                        + name(loan.owner, 40) + pad(loan.paid + 1, 6) + token + pad(loan.count - loan.paid, 6)
                        + pad(loan.count, 6);
            }
            String token = in.digits(6);
            Ledger.Pending p = ledger.pending.get("46/" + token);
            if (p == null || p.source != a || !p.dest.equals(Ledger.strip(contract)) || p.amount != amount) {
                throw new Refusal(NO_PENDING);
            }
            ledger.pending.remove("46/" + token);
            debit(a, amount, now);
            long penalty = Math.min(loan.penalty, amount), rest = amount - penalty;
            loan.penalty -= penalty;
            int count = (int) Math.min(rest / loan.installment, loan.count - loan.paid);
            loan.paid += count;
            long profit = rest * loan.profitPercent / 100;
            return "2F" + head + contract + pad(ledger.nextTrace(), 10) + pad(count, 2) + lv(amount) + lv(penalty)
                    + lv(profit) + lv(rest - profit) + now + name(loan.owner, 40);
        }
        case 68: {                                             // online top-up
            a = account(number);
            String operator = in.digits(3);
            in.raw();
            String type = in.digits(2), phone = in.digits(11);
            long amount = amount(in.lenDigits());
            debit(a, amount, now);
            return "45" + head + operator + (Ledger.strip(phone).equals("0") ? ledger.mobile : phone)
                    + ledger.randomDigits(16) + type + now;
        }
        default:
            throw new Refusal(UNREADABLE);
        }
    }

    private Ledger.Account account(String number) {
        Ledger.Account a = ledger.account(number);
        if (a == null) {
            throw new Refusal(NOT_FOUND);
        }
        return a;
    }

    private Ledger.Account card(String number) {
        Ledger.Account a = account(number);
        if (a.kind != 3 && a.kind != 5) {
            throw new Refusal(NOT_FOUND);
        }
        return a;
    }

    private Ledger.Cheque cheque(Ledger.Account a, String serial, String series) {
        for (Ledger.Cheque c : ledger.cheques) {
            if (c.account.equals(a.number) && c.serial.equals(serial) && c.series.equals(series)) {
                return c;
            }
        }
        return null;
    }

    /** The holder's name of a transfer destination other than the source itself. */
    private String destination(Ledger.Account source, String dest) {
        String name = ledger.holder(dest);
        if (name == null || ledger.account(dest) == source) {
            throw new Refusal(NOT_FOUND);
        }
        return name;
    }

    private static long amount(String digits) {
        long amount = Long.parseLong("0" + digits);
        if (amount <= 0) {
            throw new Refusal(BAD_AMOUNT);
        }
        return amount;
    }

    private static void funds(Ledger.Account a, long amount) {
        if (a.state != 1) {
            throw new Refusal(BLOCKED);
        }
        if (a.balance < amount) {
            throw new Refusal(NO_FUNDS);
        }
    }

    private void debit(Ledger.Account a, long amount, String now) {
        funds(a, amount);
        ledger.post(a, false, amount, now);
    }

    private void transfer(Ledger.Pending p, String now) {
        debit(p.source, p.amount + p.fee, now);
        Ledger.Account to = ledger.account(p.dest);
        if (to != null) {
            ledger.post(to, true, p.amount, now);
        }
    }

    /** 24 IBAN digits after "IR": ISO 13616 check digits, bank code, zero, 18-digit account. */
    private static String iban(String account) {
        String bban = "0990" + pad(account, 18);
        int check = 98 - new BigInteger(bban + "182700").mod(BigInteger.valueOf(97)).intValue();
        return pad(check, 2) + bban;
    }

    private static int vendor(String operator) {
        return operator.equals("935") ? 1 : operator.equals("091") ? 2 : operator.equals("931") ? 3
                : operator.equals("932") ? 7 : operator.equals("920") ? 6 : 0;
    }

    /** One hex digit of length, then the digits. */
    private static String lv(Object value) {
        String s = String.valueOf(value);
        return Integer.toHexString(s.length()).toUpperCase() + s;
    }

    /** Two hex digits of length, then the digits. */
    private static String ll(String s) {
        return pad(Integer.toHexString(s.length()).toUpperCase(), 2) + s;
    }

    private static String pad(Object value, int n) {
        String s = String.valueOf(value);
        while (s.length() < n) {
            s = "0" + s;
        }
        return s;
    }

    private static String name(String coded, int n) {
        StringBuilder s = new StringBuilder(coded.length() > n ? coded.substring(0, n) : coded);
        while (s.length() < n) {
            s.append(' ');
        }
        return s.toString();
    }

    static byte[] notice(String coded) {
        byte[] text = (" " + coded).getBytes(StandardCharsets.ISO_8859_1);
        byte[] out = new byte[11 + text.length];
        System.arraycopy(text, 0, out, 11, text.length);
        return out;
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                throw new java.util.zip.DataFormatException("truncated");
            }
            out.write(buf, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    /** The bank's clock as YYMMDDHHmm, Jalali date, Tehran standard time (GMT+3:30). */
    static String now() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+03:30"));
        int gy = c.get(Calendar.YEAR), gm = c.get(Calendar.MONTH) + 1, gd = c.get(Calendar.DAY_OF_MONTH);
        int[] sum = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + sum[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return pad(jy % 100, 2) + pad(jm, 2) + pad(jd, 2) + pad(c.get(Calendar.HOUR_OF_DAY), 2)
                + pad(c.get(Calendar.MINUTE), 2);
    }
}
