/*
 * Carries the values of one transaction or reply between screens as a plain mutable record, with a
 * getter and setter for most fields and no checks in any of them. ReceiptPanel reads kind, mode,
 * flags and the account, amount, date and name fields to lay out a receipt, and
 * ChargePinReceiptDialAction passes header and extra to ChargePinDialer.submit. Most strings start
 * empty and the bytes and ints start at 0, while the arrays and a group of card and account
 * strings start null. Setters store the given reference, so arrays are shared with whoever passed
 * them in.
 */
package unnamed;

public final class TransactionData {
    /**
     * Bytes hold -128 to 127 and start at 0; nothing here restricts them to the codes that other
     * classes compare against.
     */
    private byte statusCode = 0;
    private byte rank = 0;
    private byte channel = 0;
    private byte kind = 0;
    private byte mode = 0;
    /**
     * ReceiptPanel reads flags three ways: 0 allows the account prefix for mode 3 or 5, 1 shows
     * the bank name, and a negative value shows a dash placeholder in place of a status name.
     */
    private byte flags = 0;
    /**
     * Strings initialised to "" give empty text rather than null until a setter stores something
     * else, so readers such as ReceiptPanel can concatenate or compare them without a null check.
     */
    private String reference = "";
    private String amount = "";
    private String targetNumber = "";
    private String description = "";
    private String date = "";
    private String time = "";
    private String note = "";
    private String tag = "";
    private String referenceNo = "";
    private String traceNo = "";
    private String balance = "";
    private String bankName = "";
    /**
     * accountNo and accountNumber are separate fields; ReceiptPanel uses only accountNumber, both
     * for display and for CardUtils.getBankName.
     */
    private String accountNo = "";
    private String branchName = "";
    private String customerName = "";
    private String accountNumber = "";
    /**
     * The three arrays stay null unless the two-argument constructor (items or rows only) or a
     * setter fills them, so their getters can return null.
     */
    private StatementRow[] items = null;
    private ChargePurchaseRow[] rows = null;
    private RecordInfo[] links = null;
    /**
     * count and index are independent of the array lengths; no method keeps them in step.
     */
    private int count = 0;
    private int index = 0;
    private byte priority = 0;
    private byte direction = 0;
    private String title = "";
    private String caption = "";
    private String header = "";
    private String footer = "";
    private String extra = "";
    private String extraInfo = "";
    private String toAccount = "";
    private String fromAccount = "";
    private String merchantId = "";
    private String label = "";
    private String hint = "";
    private String ownerName = "";
    private String ownerId = "";
    private String ownerCode = "";
    private String provider = "";
    private String providerCode = "";
    private String refText = "";
    /**
     * These seven fields have no initializer and start null, unlike the strings above;
     * concatenating an unset one produces the text null.
     */
    private String pan;
    private String iban;
    private String secondary;
    private String secondaryCode;
    private String sourceNo;
    private String destNo;
    private String destName;
    private String memo = "";

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getMemo() {
        return this.memo;
    }

    public final void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns null until setPan is called, as do the other getters for the uninitialised group
     * such as getIban and getDestName.
     */
    public final String getPan() {
        return this.pan;
    }

    public final void setPan(String pan) {
        this.pan = pan;
    }

    public final void setIban(String iban) {
        this.iban = iban;
    }

    public final String getIban() {
        return this.iban;
    }

    public final void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public final void setSecondaryCode(String secondaryCode) {
        this.secondaryCode = secondaryCode;
    }

    public final String getSecondaryCode() {
        return this.secondaryCode;
    }

    public final void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public final String getSourceNo() {
        return this.sourceNo;
    }

    public final void setDestNo(String destNo) {
        this.destNo = destNo;
    }

    public final String getDestNo() {
        return this.destNo;
    }

    public final void setDestName(String destName) {
        this.destName = destName;
    }

    public final String getDestName() {
        return this.destName;
    }

    public final String getRefText() {
        return this.refText;
    }

    public final void setRefText(String refText) {
        this.refText = refText;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public final String getProviderCode() {
        return this.providerCode;
    }

    public final void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public final String getOwnerCode() {
        return this.ownerCode;
    }

    public final void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final String getHint() {
        return this.hint;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public final byte getDirection() {
        return this.direction;
    }

    public final void setDirection(byte direction) {
        this.direction = direction;
    }

    public final byte getPriority() {
        return this.priority;
    }

    public final void setPriority(byte priority) {
        this.priority = priority;
    }

    public final RecordInfo[] getLinks() {
        return this.links;
    }

    /**
     * The array is stored, not copied, so later writes to it are visible through getLinks and the
     * reverse.
     */
    public final void setLinks(RecordInfo[] links) {
        this.links = links;
    }

    /**
     * Leaves every field at its declared default, including all three arrays as null.
     */
    public TransactionData() {
    }

    /**
     * Type 0 allocates three null StatementRow slots in items, and type 1 allocates three null
     * ChargePurchaseRow slots in rows. Any other type leaves both arrays null.
     */
    public TransactionData(int id, int type) {
        if (type == 0) {
            this.items = new StatementRow[3];
        } else if (type == 1) {
            this.rows = new ChargePurchaseRow[3];
        }

    }

    public final void setStatusCode(byte statusCode) {
        this.statusCode = statusCode;
    }

    public final byte getStatusCode() {
        return this.statusCode;
    }

    public final void setChannel(byte channel) {
        this.channel = channel;
    }

    /**
     * ReceiptPanel prefixes the branch name when kind is 3 or 5 and labels the kind through
     * CardUtils.getPaymentTypeName.
     */
    public final void setKind(byte kind) {
        this.kind = kind;
    }

    public final void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * mode feeds the account prefix rule and, for non-negative flags other than 1, the status
     * label.
     */
    public final void setMode(byte mode) {
        this.mode = mode;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public final void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public final void setRank(byte rank) {
        this.rank = rank;
    }

    /**
     * Replaces any array made by the two-argument constructor; a null argument is stored as null.
     */
    public final void setItems(StatementRow[] items) {
        this.items = items;
    }

    public final void setTargetNumber(String targetNumber) {
        this.targetNumber = targetNumber;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final byte getChannel() {
        return this.channel;
    }

    public final byte getKind() {
        return this.kind;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final byte getMode() {
        return this.mode;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final String getTraceNo() {
        return this.traceNo;
    }

    /**
     * ReceiptPanel shows this value and getTime as one text joined by ;-;, with the date first.
     */
    public final String getDate() {
        return this.date;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getBalance() {
        return this.balance;
    }

    /**
     * ReceiptPanel shows the tag in a numeric field and gives it a fixed width of 94 when the tag
     * is empty.
     */
    public final String getTag() {
        return this.tag;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getNote() {
        return this.note;
    }

    /**
     * ReceiptPanel places the reference number in its dateItem field.
     */
    public final String getReferenceNo() {
        return this.referenceNo;
    }

    public final byte getRank() {
        return this.rank;
    }

    public final StatementRow[] getItems() {
        return this.items;
    }

    public final String getTargetNumber() {
        return this.targetNumber;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getReference() {
        return this.reference;
    }

    /**
     * Can be negative, since flags is a byte set without checks; ReceiptPanel then shows a dash
     * placeholder.
     */
    public final byte getFlags() {
        return this.flags;
    }

    public final void setFlags(byte flags) {
        this.flags = flags;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * ChargePinReceiptDialAction reads extra together with getHeader and passes both to
     * ChargePinDialer.submit.
     */
    public final String getExtra() {
        return this.extra;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final void setFooter(String footer) {
        this.footer = footer;
    }

    public final String getHeader() {
        return this.header;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final ChargePurchaseRow[] getRows() {
        return this.rows;
    }

    /**
     * Stores the array as given, replacing the three-slot array made by the type 1 constructor.
     */
    public final void setRows(ChargePurchaseRow[] rows) {
        this.rows = rows;
    }

    public final String getFromAccount() {
        return this.fromAccount;
    }

    /**
     * fromAccount and toAccount start empty, and nothing in this class ties them to accountNumber
     * or accountNo.
     */
    public final void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public final String getToAccount() {
        return this.toAccount;
    }

    public final void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }
}
