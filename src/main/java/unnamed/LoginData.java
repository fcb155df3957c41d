/*
 * Mutable holder for the three activation form entries that ActivationPanel and
 * LoginController.validateAndSave pass between them. Each starts as an empty string, which
 * validateAndSave treats as not entered.
 */
package unnamed;

public final class LoginData {

    private String exchangeKey = "";
    private String newPassword = "";
    private String confirmPassword = "";

    public final String getExchangeKey() {
        return this.exchangeKey;
    }

    public final void setExchangeKey(String value) {
        this.exchangeKey = value;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final void setNewPassword(String value) {
        this.newPassword = value;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final void setConfirmPassword(String value) {
        this.confirmPassword = value;
    }
}
