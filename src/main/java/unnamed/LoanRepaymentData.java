package unnamed;

/**
 * Holder for a loan repayment's amount, account type, account number and contract number. The
 * no-argument form starts with type 0 and empty strings rather than nulls.
 */
public final class LoanRepaymentData {
    private byte accountType = 0;
    private String accountNumber = "";
    private String amount = "";
    private String contractNumber = "";

    public LoanRepaymentData() {
    }

    /**
     * Values are stored exactly as passed, including null.
     */
    public LoanRepaymentData(String amount, byte accountType, String accountNumber, String contractNumber) {
        this.amount = amount;
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.contractNumber = contractNumber;
    }

    public final String getContractNumber() {
        return this.contractNumber;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final byte getAccountType() {
        return this.accountType;
    }

    public final void setAccountType(byte accountType) {
        this.accountType = accountType;
    }
}
