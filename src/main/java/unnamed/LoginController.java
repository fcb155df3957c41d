/*
 * Runs the activation and password-check steps of the client. It validates the entries held in a
 * LoginData, stores them through CustomerSettingStore, and then switches the visible panel through
 * MobileBanking.getInstance().showPanel. hasSecondaryCode and validateAndSave read dbRecords,
 * which only the three-argument constructor loads, so they need an instance built that way.
 * checkPassword compares against MobileBanking.getPass() and uses lastResponse to pick the screen
 * shown after a match.
 */
package unnamed;

import com.aldaria.j2me.client.MobileBanking;

public final class LoginController {

    private int height;
    private int width;
    /**
     * Settings array taken from MobileBanking on construction; hasSecondaryCode reads entry 1, and
     * the first two saves in validateAndSave replace it.
     */
    private CustomerSetting[] dbRecords = null;
    /**
     * Null means a plain login; otherwise its status code picks the follow-up screen in
     * checkPassword.
     */
    private TransactionData lastResponse = null;

    public LoginController() {
    }

    public LoginController(TransactionData lastResponse, int height, int width) {
        this.lastResponse = lastResponse;
        this.dbRecords = MobileBanking.getDBRecords();
        this.width = width;
        this.height = height;
    }

    /**
     * True whenever entry 1's text is anything other than "0"; dbRecords must be loaded with at
     * least two entries.
     */
    public final boolean hasSecondaryCode() {
        if (!this.dbRecords[1].getTextValue().equals("0")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The width and height parameters, not the fields, size every panel this method creates.
     */
    public final void validateAndSave(LoginData inputData, int width, int height) {
        String exchangeKey = inputData.getExchangeKey();
        String newPassword = inputData.getNewPassword();
        String confirmPassword = inputData.getConfirmPassword();
        boolean hasSecondaryCode = this.hasSecondaryCode();
        byte errorCode;
        // Without a secondary code the checks run in order: empty password (-2), mismatch with the
        // confirmation (-4), empty exchange key (-3), key shorter than 16 characters (-1), else 0.
        // Password "a", confirmation "a" and a 10-character key give -1.
        if (!hasSecondaryCode) {
            errorCode = ((byte) (!newPassword.equals("") ? (!newPassword.equals(confirmPassword) ? -4 : (exchangeKey.equals("") ? -3 : (exchangeKey.length() < 16 ? -1 : 0))) : -2));
        } else {
            // With a secondary code only the empty-password check applies, and the key is not
            // examined.
            errorCode = ((byte) (!newPassword.equals("") ? 0 : -2));
        }
        // Each negative code shows a ResultPanel that returns to a new ActivationPanel holding the
        // same inputData, so earlier entries reappear.
        switch (errorCode) {
            case -4:
                // Only a mismatch clears both password fields; the other errors keep what was
                // typed.
                inputData.setNewPassword("");
                inputData.setConfirmPassword("");
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u06cc\u06a9\u06cc \u0646\u0645\u06cc\u0628\u0627\u0634\u062f", new ActivationPanel(width, height, this, inputData)));
                return;
            case -3:
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u06a9\u0644\u06cc\u062f \u062a\u0628\u0627\u062f\u0644 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a", new ActivationPanel(width, height, this, inputData)));
                return;
            case -2:
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a", new ActivationPanel(width, height, this, inputData)));
                return;
            case -1:
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u06a9\u0644\u06cc\u062f \u062a\u0628\u0627\u062f\u0644 61\u062a\u0627\u06cc\u06cc \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u06af\u0631\u062f\u062f", new ActivationPanel(width, height, this, inputData)));
                return;
            case 0:
                // Save the exchange key and the new password
                try {
                    // The exchange key is stored twice, derived under id 2 here and encrypted
                    // under id 3 below. Only the arrays from the last two saves are pushed back
                    // through MobileBanking.setDBRecords.
                    this.dbRecords = CustomerSettingStore.saveSetting(new CustomerSetting(TransactionMenu.deriveKey(inputData.getExchangeKey()), 2));
                    this.dbRecords = CustomerSettingStore.saveSetting(new CustomerSetting(MobileBanking.encryptor(inputData.getNewPassword()), 1));
                    MobileBanking.setDBRecords(CustomerSettingStore.saveSetting(new CustomerSetting(MobileBanking.encryptor(inputData.getExchangeKey()), 3)));
                    MobileBanking.setDBRecords(CustomerSettingStore.saveSetting(new CustomerSetting("SMS", 116)));
                } catch (Exception ex) {
                    // A failure returns without showing a panel or setting loggedin; saves that
                    // already completed stay in place.
                    return;
                }
                // Reached only after all four saves succeed.
                MobileBanking.loggedin = true;
                MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0628\u0627 \u062a\u0634\u06a9\u0631\u0627\u0632\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u062d\u0635\u0648\u0644 \u0642\u0628\u0644 \u0627\u0632 \u0647\u0631\u0627\u0642\u062f\u0627\u0645 \u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062d\u0633\u0627\u0628\u0647\u0627 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f", new MainMenuScreen(width, height)));
                return;
            // Not reachable, since errorCode only takes values from -4 to 0.
            default:
                return;
        }
    }

    public final void checkPassword(String password, int width, int height) {
        String recordPassword = MobileBanking.getPass();
        if (recordPassword.equals(password)) {
            // Only this branch sets loggedin. A response whose status is neither 27, 23 nor 45
            // shows nothing.
            if (this.lastResponse == null) {
                MobileBanking.loggedin = true;
                MobileBanking.getInstance().showPanel(new MainMenuScreen(width, height));
            } else if ((this.lastResponse.getStatusCode() == 27) || (this.lastResponse.getStatusCode() == 23)) {
                // Sized from the MobileBanking instance, height first, rather than from the
                // parameters.
                MobileBanking.getInstance().showPanel(new ReviewScreen(MobileBanking.getInstance().getHeight(), MobileBanking.getInstance().getWidth(), this.lastResponse));
            } else if (this.lastResponse.getStatusCode() == 45) {
                MobileBanking.getInstance().showPanel(new TransferConfirmScreen(MobileBanking.getInstance().getHeight(), MobileBanking.getInstance().getWidth(), this.lastResponse));
            }
        } else {
            // The retry screen reuses this controller, so lastResponse survives a wrong entry.
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0635\u062d\u064a\u062d \u0646\u0645\u064a\u0628\u0627\u0634\u062f", new PasswordScreen(width, height, this)));
        }
    }
}
