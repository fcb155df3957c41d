/*
 * STAND-IN, not part of the product: the in-memory ledger of the stand-in bank (stubs/ only).
 * One customer with a few accounts and cards, other people's accounts and cards that transfers can
 * reach, loans, cheques, paid bills, charge purchases and transfers that wait for their second step.
 * Names are written in the app's SMS code alphabet (CardUtils.toPersianText), as the bank sends them.
 */
package stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Ledger {

    /** An account (kinds 1, 2, 4) or a card (kinds 3, 5: its number is the PAN after "610433"). */
    static final class Account {
        final int kind;
        final String number;
        final String pan;
        long balance;
        int state = 1;                                   // 0 disabled (blocked), 1 active
        final List<Row> history = new ArrayList<Row>();
        final List<Account> links = new ArrayList<Account>();

        Account(int kind, String number) {
            this.kind = kind;
            this.number = number;
            this.pan = kind == 3 || kind == 5 ? "610433" + number : number;
        }
    }

    /** One statement row: when = YYMMDDHHmm (Jalali). */
    static final class Row {
        final String when;
        final boolean credit;
        final long amount, after;

        Row(String when, boolean credit, long amount, long after) {
            this.when = when;
            this.credit = credit;
            this.amount = amount;
            this.after = after;
        }
    }

    static final class Loan {
        final String owner;
        final long installment;
        final int count, profitPercent;
        int paid;
        long penalty;                                    // late-payment penalty owed, paid first

        Loan(String owner, long installment, int count, int profitPercent, long penalty) {
            this.owner = owner;
            this.installment = installment;
            this.count = count;
            this.profitPercent = profitPercent;
            this.penalty = penalty;
        }
    }

    /** status: 1 not cashed, 2 cashed, 3 blocked, 4 returned ... (the app's ChequeStatusReceiptScreen list). */
    static final class Cheque {
        final String account, serial, series, date, cashDate, toAccount;
        final long amount;
        final int status;

        Cheque(String account, String serial, String series, String date, long amount, int status,
                String cashDate, String toAccount) {
            this.account = account;
            this.serial = serial;
            this.series = series;
            this.date = date;
            this.amount = amount;
            this.status = status;
            this.cashDate = cashDate;
            this.toAccount = toAccount;
        }
    }

    static final class Purchase {
        final String when, operator, serial, pin;

        Purchase(String when, String operator, String serial, String pin) {
            this.when = when;
            this.operator = operator;
            this.serial = serial;
            this.pin = pin;
        }
    }

    /** A transfer or loan payment between its inquiry and its confirmation. */
    static final class Pending {
        final Account source;
        final String dest, name;
        final long amount, fee;

        Pending(Account source, String dest, String name, long amount, long fee) {
            this.source = source;
            this.dest = dest;
            this.name = name;
            this.amount = amount;
            this.fee = fee;
        }
    }

    String password;
    final String exchangeKey;
    final String name = "KQV CH1VV";                       // the customer's name, code alphabet
    final String mobile = "09350001234";                   // the customer's own SIM
    final long transferFee = 1000;                         // fee for a transfer to someone else
    final long billFee = 500;                              // fee for paying a bill
    final List<Account> own = new ArrayList<Account>();
    final Map<String, Account> byNumber = new HashMap<String, Account>();
    final Map<String, String> others = new HashMap<String, String>();
    final Map<String, Loan> loans = new HashMap<String, Loan>();
    final List<Cheque> cheques = new ArrayList<Cheque>();
    final Set<String> paidBills = new HashSet<String>();
    final List<Purchase> purchases = new ArrayList<Purchase>();
    final Map<String, Pending> pending = new LinkedHashMap<String, Pending>();
    final Random random = new Random();
    private long trace = 4100000000L;

    Ledger(String password, String exchangeKey, String now) {
        this.password = password;
        this.exchangeKey = exchangeKey;
        Account jam = open(1, "1000123456", 50000000L, now);
        Account jam2 = open(1, "1000654321", 2000000L, now);
        Account qarz = open(2, "2000234567", 3500000L, now);
        open(4, "4000345678", 120000000L, now);
        Account card = open(3, "2000456789", 8000000L, now);      // 6104332000456789
        Account central = open(5, "7000567890", 4000000L, now);   // 6104337000567890
        card.links.add(jam);
        card.links.add(qarz);
        central.links.add(jam2);
        others.put("1100998877", "RCVR RC1AV");
        others.put("6104332111222333", "CH1 R8RAV");
        others.put("6104337111222444", "CH1 R8RAV");
        others.put("6037991234567890", "8ES O1JRV");
        loans.put("100100200300400500", new Loan(name, 1500000L, 24, 18, 0));
        loans.put("100100200300400600", new Loan("RCVR RC1AV", 900000L, 12, 12, 45000L));
        cheques.add(new Cheque("1000123456", "234567", "12345678", "030215", 7500000L, 2, "030220", "1100998877"));
        cheques.add(new Cheque("1000123456", "345678", "12345679", "030301", 1200000L, 4, "030305", ""));
        purchases.add(new Purchase(now, "935", "100200300400", "12345678901234"));
    }

    static Ledger fromSettings(String now) {
        return new Ledger(System.getProperty("bank.password", "1234"),
                System.getProperty("bank.exchangeKey", "1234567890abcdef"), now);
    }

    private Account open(int kind, String number, long balance, String now) {
        Account a = new Account(kind, number);
        own.add(a);
        byNumber.put(a.number, a);
        byNumber.put(a.pan, a);
        post(a, true, balance, now);
        return a;
    }

    /** The customer's account or card by any zero-padded number, PAN or its last 10 digits. */
    Account account(String digits) {
        return byNumber.get(strip(digits));
    }

    /** The holder's name of any account or card the bank knows, or null. */
    String holder(String digits) {
        return account(digits) != null ? name : others.get(strip(digits));
    }

    void post(Account a, boolean credit, long amount, String when) {
        a.balance += credit ? amount : -amount;
        a.history.add(new Row(when, credit, amount, a.balance));
    }

    long nextTrace() {
        return ++trace;
    }

    /** n random digits, the first one not zero. */
    String randomDigits(int n) {
        StringBuilder s = new StringBuilder().append(1 + random.nextInt(9));
        while (s.length() < n) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    static String strip(String digits) {
        return digits.replaceFirst("^0+(?=.)", "");
    }
}
