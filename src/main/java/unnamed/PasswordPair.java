package unnamed;

/**
 * The new login password and its repetition typed on ChangePasswordScreen. Both start empty.
 */
public final class PasswordPair {
    private String password = "";
    private String repeatedPassword = "";

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final String getRepeatedPassword() {
        return repeatedPassword;
    }

    public final void setRepeatedPassword(String repeatedPassword) {
        this.repeatedPassword = repeatedPassword;
    }
}
