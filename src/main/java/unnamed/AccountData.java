package unnamed;

/**
 * The issued cheque typed on ChequeRegistrationPanel (request 12). Each value has the name the form reads
 * and the name the request is filled from: code = holder name (Jam account), number = due date
 * (serial, 6), expiry with second = goods name (series, 6 + 2), owner = end date (cheque date),
 * pin = branch code (amount). Strings start empty.
 */
public final class AccountData {
    private String code = "";
    private String number = "";
    private String series = "";
    private String owner = "";
    private String pin = "";

    public AccountData() {
    }

    public AccountData(String code, String number, String series, String owner, String pin) {
        this.code = code;
        this.number = number;
        this.series = series;
        this.owner = owner;
        this.pin = pin;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getHolderName() {
        return code;
    }

    public final String getNumber() {
        return number;
    }

    public final String getDueDate() {
        return number;
    }

    public final String getExpiryWithSecond() {
        return series;
    }

    public final String getGoodsName() {
        return series;
    }

    /**
     * The first six characters of the series.
     */
    public final String getExpiry() {
        return series.length() > 6 ? series.substring(0, 6) : series;
    }

    /**
     * The series after its first six characters.
     */
    public final String getSecond() {
        return series.length() > 6 ? series.substring(6) : "";
    }

    public final String getOwner() {
        return owner;
    }

    public final String getEndDate() {
        return owner;
    }

    public final String getPin() {
        return pin;
    }

    public final String getBranchCode() {
        return pin;
    }
}
