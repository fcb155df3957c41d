package unnamed;

/**
 * An outgoing request, read field by field by RequestBuilder.send(). Strings start empty and bytes
 * at 0. Some senders use other setter names for a field; each such setter writes the field whose
 * getter RequestBuilder reads for that request code.
 */
public final class RequestRecord {
    private byte statusCode = 0;
    private byte kindCode = 0;
    private byte levelCode = 0;
    private String bankName = "";
    private String holderName = "";
    private String dueDate = "";
    private String goodsName = "";
    private String branchCode = "";
    private String endDate = "";
    private String fileName = "";
    private String limitAmount = "";
    private String accountNo = "";
    private String memo = "";
    private String jobNo = "";
    private String narrative = "";
    private String keyword = "";
    private String questionText = "";
    private String verifyCode = "";
    private String windowTitle = "";
    private String userName = "";
    private String itemCode = "";
    private String operatorName = "";
    private String pinHint = "";
    private String sessionId = "";
    private String responseText = "";

    public final byte getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(byte statusCode) {
        this.statusCode = statusCode;
    }

    public final byte getKindCode() {
        return kindCode;
    }

    public final void setKindCode(byte kindCode) {
        this.kindCode = kindCode;
    }

    public final byte getLevelCode() {
        return levelCode;
    }

    public final void setLevelCode(byte levelCode) {
        this.levelCode = levelCode;
    }

    public final String getBankName() {
        return bankName;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final String getHolderName() {
        return holderName;
    }

    public final void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public final String getDueDate() {
        return dueDate;
    }

    public final void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public final String getGoodsName() {
        return goodsName;
    }

    public final void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public final String getBranchCode() {
        return branchCode;
    }

    public final void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getLimitAmount() {
        return limitAmount;
    }

    public final void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public final String getAccountNo() {
        return accountNo;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public final String getMemo() {
        return memo;
    }

    public final void setMemo(String memo) {
        this.memo = memo;
    }

    public final String getJobNo() {
        return jobNo;
    }

    public final void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public final String getNarrative() {
        return narrative;
    }

    public final void setNarrative(String narrative) {
        this.narrative = narrative;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * The 18-digit contract slot of requests 44 and 46.
     */
    public final String getQuestionText() {
        return questionText;
    }

    public final void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    /**
     * Request 46 fills the contract slot with either the destination account or the question text.
     */
    public final void setDestAccountNo(String destAccountNo) {
        this.questionText = destAccountNo;
    }

    public final String getVerifyCode() {
        return verifyCode;
    }

    public final void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public final String getWindowTitle() {
        return windowTitle;
    }

    public final void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The fourth server token of reply 45. Request 46 echoes only the other three, so it is not
     * kept.
     */
    public final void setTokenValue(String tokenValue) {
    }

    public final String getItemCode() {
        return itemCode;
    }

    public final void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * The 3-digit operator code of requests 40, 42 and 68.
     */
    public final String getOperatorName() {
        return operatorName;
    }

    public final void setEncryptedAccountNo(String operatorCode) {
        this.operatorName = operatorCode;
    }

    /**
     * The charge amount of requests 40 and 68.
     */
    public final String getPinHint() {
        return pinHint;
    }

    public final void setBankCode(String amount) {
        this.pinHint = amount;
    }

    /**
     * The 2-digit charge type of request 68 (20 ordinary, 19 amazing, 43 GPRS).
     */
    public final String getSessionId() {
        return sessionId;
    }

    public final void setEncryptedToken(String chargeType) {
        this.sessionId = chargeType;
    }

    /**
     * The 11-digit mobile number of request 68; blank charges this handset.
     */
    public final String getResponseText() {
        return responseText;
    }

    public final void setReference(String mobileNumber) {
        this.responseText = mobileNumber;
    }
}
