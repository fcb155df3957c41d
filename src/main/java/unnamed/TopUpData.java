package unnamed;

/**
 * The online top-up being filled in on ChargePurchasePanel and the panels it opens. Strings start
 * empty. Several setter and getter names reach one field: operator code (operatorCode,
 * detail, and setReference from PanelNavigator), charge type 20/19/43 (chargeType, label,
 * setTypeCode), amount (bankCode, setPhoneNumber), mobile number (getReference, setCode) and the
 * source account with its type (account, kind).
 */
public final class TopUpData {
    private String operatorCode = "";
    private String chargeType = "";
    private String amount = "";
    private String mobileNumber = "";
    private String account = "";
    private byte kind = 0;

    public final String getOperatorCode() {
        return operatorCode;
    }

    public final void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public final String getDetail() {
        return operatorCode;
    }

    public final void setDetail(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    /**
     * Stores the operator code chosen on ChargeCompanyPanel.
     */
    public final void setReference(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public final String getOperatorName() {
        return CardUtils.getOperatorName(operatorCode);
    }

    public final String getChargeType() {
        return chargeType;
    }

    public final String getLabel() {
        return chargeType;
    }

    public final void setTypeCode(String chargeType) {
        this.chargeType = chargeType;
    }

    public final String getChargeTypeName() {
        return CardUtils.getOperatorName(chargeType);
    }

    public final String getBankCode() {
        return amount;
    }

    public final void setBankCode(String amount) {
        this.amount = amount;
    }

    public final void setPhoneNumber(String amount) {
        this.amount = amount;
    }

    /**
     * The mobile number to charge; empty charges this handset.
     */
    public final String getReference() {
        return mobileNumber;
    }

    public final void setCode(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final String getAccount() {
        return account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final byte getKind() {
        return kind;
    }

    public final void setKind(byte kind) {
        this.kind = kind;
    }
}
