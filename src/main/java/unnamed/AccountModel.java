package unnamed;

/**
 * The cheque asked about on ChequeStatusPanel (request 18): the Jam account (bank code = account
 * number = holder name), the serial (= due date, 6) and the series (= goods name, 6 + 2). Strings
 * start empty.
 */
public final class AccountModel {
    private String bankCode = "";
    private String serial = "";
    private String series = "";

    public AccountModel() {
    }

    public AccountModel(String bankCode, String serial, String series) {
        this.bankCode = bankCode;
        this.serial = serial;
        this.series = series;
    }

    public final String getBankCode() {
        return bankCode;
    }

    public final void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public final String getAccountNumber() {
        return bankCode;
    }

    public final String getHolderName() {
        return bankCode;
    }

    public final String getSerial() {
        return serial;
    }

    public final String getDueDate() {
        return serial;
    }

    public final String getSeries() {
        return series;
    }

    public final String getGoodsName() {
        return series;
    }

    /**
     * The first six characters of the series.
     */
    public final String getSeriesPrefix() {
        return series.length() > 6 ? series.substring(0, 6) : series;
    }

    /**
     * The series after its first six characters.
     */
    public final String getSeriesSuffix() {
        return series.length() > 6 ? series.substring(6) : "";
    }
}
