/*
 * Mutable holder of three byte codes and twenty-two strings, each private with a plain getter and
 * setter. Nothing checks length, digits or null, so a setter given null makes its getter return
 * null instead of the empty default. Two setters break the one-setter-per-field pattern:
 * setDestAccountNo shares the contract number field, and setTokenValue stores nothing.
 */
package unnamed;

/**
 * An outgoing request, read field by field by RequestBuilder.send(). Strings start empty and bytes
 * at 0. Some senders use other setter names for a field; each such setter writes the field whose
 * getter RequestBuilder reads for that request code.
 */
public final class RequestRecord {
    /**
     * Byte codes start at 0, so an unset code reads the same as one explicitly set to 0.
     */
    private byte statusCode = 0;
    private byte kindCode = 0;
    private byte destinationType = 0;
    /**
     * Every string starts as "", so each getter returns "" rather than null until a setter stores
     * another value.
     */
    private String password = "";
    private String accountNumber = "";
    private String chequeSerial = "";
    private String chequeSeries = "";
    /**
     * amount and chargeAmount are separate fields: setAmount leaves getChargeAmount unchanged, and
     * setChargeAmount leaves getAmount unchanged.
     */
    private String amount = "";
    private String chequeDate = "";
    private String newPassword = "";
    private String destination = "";
    private String cvv2 = "";
    private String internetPin = "";
    private String paymentId = "";
    private String retrievalRef = "";
    private String authCode = "";
    /**
     * Two setters write this field, setContractNumber and setDestAccountNo, so the last call
     * decides what getContractNumber returns.
     */
    private String contractNumber = "";
    private String destNo = "";
    private String destName = "";
    private String sourceNo = "";
    private String billId = "";
    private String operatorCode = "";
    private String chargeAmount = "";
    private String chargeType = "";
    private String mobileNumber = "";

    public final byte getStatusCode() {
        return statusCode;
    }

    /**
     * The value is stored as given. An int above 127 must be cast to byte first and wraps to a
     * negative value, for example (byte) 200 is -56.
     */
    public final void setStatusCode(byte statusCode) {
        this.statusCode = statusCode;
    }

    public final byte getKindCode() {
        return kindCode;
    }

    public final void setKindCode(byte kindCode) {
        this.kindCode = kindCode;
    }

    public final byte getDestinationType() {
        return destinationType;
    }

    public final void setDestinationType(byte destinationType) {
        this.destinationType = destinationType;
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final String getChequeSerial() {
        return chequeSerial;
    }

    public final void setChequeSerial(String chequeSerial) {
        this.chequeSerial = chequeSerial;
    }

    public final String getChequeSeries() {
        return chequeSeries;
    }

    public final void setChequeSeries(String chequeSeries) {
        this.chequeSeries = chequeSeries;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final String getChequeDate() {
        return chequeDate;
    }

    public final void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public final String getNewPassword() {
        return newPassword;
    }

    public final void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public final String getDestination() {
        return destination;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final String getCvv2() {
        return cvv2;
    }

    public final void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public final String getInternetPin() {
        return internetPin;
    }

    public final void setInternetPin(String internetPin) {
        this.internetPin = internetPin;
    }

    public final String getPaymentId() {
        return paymentId;
    }

    public final void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public final String getRetrievalRef() {
        return retrievalRef;
    }

    public final void setRetrievalRef(String retrievalRef) {
        this.retrievalRef = retrievalRef;
    }

    public final String getAuthCode() {
        return authCode;
    }

    public final void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * The 18-digit contract slot of requests 44 and 46.
     */
    public final String getContractNumber() {
        return contractNumber;
    }

    public final void setContractNumber(String contractNumber) {
        // Stored unchanged, with no trimming and no check against the 18 digits named above, so a
        // longer or shorter value passes through as is.
        this.contractNumber = contractNumber;
    }

    /**
     * Request 46 fills the contract slot with either the destination account or the contract number.
     */
    public final void setDestAccountNo(String destAccountNo) {
        // Writes contractNumber rather than a field of its own. For example,
        // setContractNumber("A") then setDestAccountNo("B") leaves getContractNumber returning
        // "B", and no getter exists under this name.
        this.contractNumber = destAccountNo;
    }

    public final String getDestNo() {
        return destNo;
    }

    public final void setDestNo(String destNo) {
        this.destNo = destNo;
    }

    public final String getDestName() {
        return destName;
    }

    public final void setDestName(String destName) {
        this.destName = destName;
    }

    public final String getSourceNo() {
        return sourceNo;
    }

    public final void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    /**
     * The fourth server token of reply 45. Request 46 echoes only the other three, so it is not
     * kept.
     */
    public final void setTokenValue(String tokenValue) {
    }

    /**
     * The value passed to setTokenValue above is discarded, so no getter, this one included, can
     * return it.
     */
    public final String getBillId() {
        return billId;
    }

    public final void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * The 3-digit operator code of requests 40, 42 and 68.
     */
    public final String getOperatorCode() {
        return operatorCode;
    }

    public final void setOperatorCode(String operatorCode) {
        // Stored as given. Nothing pads a short value or rejects one that is not three digits.
        this.operatorCode = operatorCode;
    }

    /**
     * The charge amount of requests 40 and 68.
     */
    public final String getChargeAmount() {
        return chargeAmount;
    }

    /**
     * The parameter is called amount, but only chargeAmount is written.
     */
    public final void setChargeAmount(String amount) {
        this.chargeAmount = amount;
    }

    /**
     * The 2-digit charge type of request 68 (20 ordinary, 19 amazing, 43 GPRS).
     */
    public final String getChargeType() {
        // The value is stored as text, so "20" and "020" are different values here and nothing
        // maps them to a charge kind.
        return chargeType;
    }

    public final void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * The 11-digit mobile number of request 68; blank charges this handset.
     */
    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        // An empty string is the default, so a record whose mobile number was never set reads the
        // same as one set to "". The value is not trimmed or checked against eleven digits.
        this.mobileNumber = mobileNumber;
    }
}
