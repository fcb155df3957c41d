package unnamed;

public final class LoginData {

    private String cardNumber = "";
    private String newPassword = "";
    private String confirmPassword = "";

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final void setCardNumber(String value) {
        this.cardNumber = value;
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
