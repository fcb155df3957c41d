package unnamed;

import com.aldaria.j2me.client.MobileBanking;
import com.aldaria.j2me.ui.ListItem;

/**
 * The accounts behind AccountListPanel, read from records 16 to 80, and what happens when one is
 * picked. kind is the list's kind; source is the form data the picked account goes into.
 */
public class TransactionMenu {

    /**
     * Derives the 16-byte AES key from the exchange key (MD5 key derivation, no salt, one round)
     * and returns it as hex, as record 2 keeps it.
     */
    public static String deriveKey(String exchangeKey) {
        PasswordKeyDeriver deriver = new PasswordKeyDeriver(new Md5Digest());
        deriver.init(exchangeKey.getBytes(), null, 1);
        return CardUtils.toHexString(((ByteData) deriver.process(128)).getData());
    }

    /**
     * Decrypts a reply with the AES key of record 2; replies are not compressed.
     */
    public static byte[] decryptBytes(byte[] data, byte[] key) throws ClientException {
        BufferedCipher cipher = new PaddedBlockCipher(new BlockCipher(new CipherCore()));
        cipher.init(false, new ByteKeyParameters(key));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int len = cipher.processBytes(data, 0, data.length, out, 0);
        len += cipher.doFinal(out, len);
        byte[] ret = new byte[len];
        System.arraycopy(out, 0, ret, 0, len);
        return ret;
    }

    private int kind;
    private Object source;
    private byte sourceType;
    private boolean autoSelect;

    public TransactionMenu(int kind) {
        this.kind = kind;
    }

    /**
     * sourceType and autoSelect are handed on to the AccountFormPanel shown after the pick.
     */
    public TransactionMenu(int kind, ProfileInfo subscriber, byte sourceType, boolean autoSelect) {
        this(kind, (Object) subscriber);
        this.sourceType = sourceType;
        this.autoSelect = autoSelect;
    }

    public TransactionMenu(int kind, RecordEntry transferSource) {
        this(kind, (Object) transferSource);
    }

    public TransactionMenu(int kind, LoanRepaymentData cardInfo) {
        this(kind, (Object) cardInfo);
    }

    public TransactionMenu(int kind, TransactionRecord purchaseInfo) {
        this(kind, (Object) purchaseInfo);
    }

    public TransactionMenu(int kind, TopUpData chargeInfo) {
        this(kind, (Object) chargeInfo);
    }

    public TransactionMenu(int kind, AccountData chequeData) {
        this(kind, (Object) chequeData);
    }

    public TransactionMenu(int kind, AccountModel chequeInquiry) {
        this(kind, (Object) chequeInquiry);
    }

    public TransactionMenu(int kind, TextOption accountSource) {
        this(kind, (Object) accountSource);
    }

    private TransactionMenu(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Jam accounts (type 1), records 16 to 30.
     */
    public final ListItem[] buildJamItems() {
        return buildItems(16, 30);
    }

    /**
     * Qarz-al-hasaneh accounts (type 2), records 36 to 50.
     */
    public final ListItem[] buildQarzAlHasanehItems() {
        return buildItems(36, 50);
    }

    /**
     * Short-term deposits (type 4), records 56 to 70.
     */
    public final ListItem[] buildShortTermDepositItems() {
        return buildItems(56, 70);
    }

    /**
     * The bank card (type 3), record 76.
     */
    public final ListItem[] buildBankCardItems() {
        return buildItems(76, 76);
    }

    /**
     * Central cards (type 5), records 77 to 80, kept without their 610433 prefix.
     */
    public final ListItem[] buildCentralCardItems() {
        return buildItems(77, 80);
    }

    public final boolean hasQarzAlHasanehAccounts() {
        return count(36, 50) > 0;
    }

    public final boolean hasShortTermDeposits() {
        return count(56, 70) > 0;
    }

    /**
     * One row per stored account number; "0" marks an empty record.
     */
    private static ListItem[] buildItems(int first, int last) {
        CustomerSetting[] settings = CustomerSettingStore.getCache();
        ListItem[] items = new ListItem[count(first, last)];
        int index = 0;
        for (int id = first; id <= last; id++) {
            if (!settings[id].getTextValue().equals("0")) {
                ListItem item = new ListItem();
                item.setText(settings[id].getTextValue(), 90);
                items[index++] = item;
            }
        }
        return items;
    }

    private static int count(int first, int last) {
        CustomerSetting[] settings = CustomerSettingStore.getCache();
        int count = 0;
        for (int id = first; id <= last; id++) {
            if (!settings[id].getTextValue().equals("0")) {
                count++;
            }
        }
        return count;
    }

    public final void open(int type, String account, int width, int height) {
        send(type, account, width, height);
    }

    /**
     * Takes the picked account of the given type (1 Jam, 2 Qarz-al-hasaneh, 3 bank card, 4
     * short-term deposit, 5 central card). Lists 0, 1 and 8 send the balance (2), last three
     * transactions (4) or card status (20) request for it; the other kinds put it into their form
     * data and show the form again (the forms AccountListBackAction returns to).
     */
    public final void send(int type, String account, int width, int height) {
        MobileBanking app = MobileBanking.getInstance();
        byte accountType = (byte) type;
        switch (kind) {
        case 0:
            sendRequest((byte) 2, accountType, account, width, height);
            break;
        case 1:
            sendRequest((byte) 4, accountType, account, width, height);
            break;
        case 8:
            sendRequest((byte) 20, accountType, account, width, height);
            break;
        case 2:
            ((RecordEntry) source).setDetail(account);
            ((RecordEntry) source).setKind(accountType);
            app.showPanel(new BillPaymentScreen(width, height, (RecordEntry) source));
            break;
        case 3:
        case 9:
            ((ProfileInfo) source).setCardNumber(account);
            ((ProfileInfo) source).setKind(accountType);
            app.showPanel(new AccountFormPanel(width, height, (ProfileInfo) source, sourceType, true, autoSelect));
            break;
        case 4:
        case 10:
            ((ProfileInfo) source).setExpiry(account);
            ((ProfileInfo) source).setFlag(accountType);
            app.showPanel(new AccountFormPanel(width, height, (ProfileInfo) source, sourceType, true, autoSelect));
            break;
        case 5:
            ((AccountData) source).setCode(account);
            app.showPanel(new ChequeRegistrationPanel(width, height, (AccountData) source));
            break;
        case 6:
            ((AccountModel) source).setBankCode(account);
            app.showPanel(new ChequeStatusPanel(width, height, (AccountModel) source));
            break;
        case 7:
            Tally card = new Tally();
            card.setText(account);
            card.setCount(type);
            app.showPanel(new CardBlockPanel(width, height, card));
            break;
        case 11:
            ((TransactionRecord) source).setDescription(account);
            ((TransactionRecord) source).setStatus(accountType);
            app.showPanel(new ChargePinPurchasePanel(width, height, (TransactionRecord) source));
            break;
        case 12:
            ((TextOption) source).setText(account);
            ((TextOption) source).setType(accountType);
            app.showPanel(new AccountNumberRequestScreen(width, height, (TextOption) source));
            break;
        case 13:
            ((TopUpData) source).setAccount(account);
            ((TopUpData) source).setKind(accountType);
            app.showPanel(new ChargePurchasePanel(width, height, (TopUpData) source));
            break;
        case 14:
            ((LoanRepaymentData) source).setAccountNumber(account);
            ((LoanRepaymentData) source).setAccountType(accountType);
            app.showPanel(new LoanRepaymentPanel(width, height, (LoanRepaymentData) source));
            break;
        default:
            break;
        }
    }

    private static void sendRequest(byte code, byte accountType, String account, int width, int height) {
        RequestRecord request = new RequestRecord();
        request.setStatusCode(code);
        request.setPassword(MobileBanking.getPass());
        request.setKindCode(accountType);
        request.setAccountNumber(account);
        TransactionData response = null;
        try {
            response = new RequestBuilder(request).send();
        } catch (Exception e) {
        }
        if (response != null && response.getChannel() == 0) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", null));
        } else {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0639\u0644\u062a \u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0634\u0628\u06a9\u0647, \u067e\u064a\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u06af\u0631\u062f\u064a\u062f", null));
        }
    }
}
