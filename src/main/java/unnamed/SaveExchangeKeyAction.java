package unnamed;

import com.aldaria.j2me.client.MobileBanking;

/**
 * Saves the typed exchange key as activation does: record 2 gets the message cipher key derived
 * from it, record 3 the key XOR 'A'. The key is checked as on activation; an error leads back to
 * the form with the typed key.
 */
final class SaveExchangeKeyAction implements ActionListener {
    private final KeyChangeScreen screen;

    SaveExchangeKeyAction(KeyChangeScreen screen) {
        this.screen = screen;
    }

    public final void onAction(Object source) {
        int width = this.screen.width;
        int height = this.screen.height;
        // Lower-cased as on activation.
        String key = KeyChangeScreen.getKeyField(this.screen).getText().toLowerCase();
        if (key.equals("")) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u06a9\u0644\u06cc\u062f \u062a\u0628\u0627\u062f\u0644 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a", new KeyChangeScreen(width, height, key)));
            return;
        }
        if (key.length() < 16) {
            MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u06a9\u0644\u06cc\u062f \u062a\u0628\u0627\u062f\u0644 61\u062a\u0627\u06cc\u06cc \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u06af\u0631\u062f\u062f", new KeyChangeScreen(width, height, key)));
            return;
        }
        RecordHolder credentials = KeyChangeScreen.getCredentials(this.screen);
        try {
            credentials.records = CustomerSettingStore.saveSetting(new CustomerSetting(TransactionMenu.deriveKey(key), 2));
            credentials.records = CustomerSettingStore.saveSetting(new CustomerSetting(MobileBanking.encryptor(key), 3));
            MobileBanking.setDBRecords(credentials.records);
        } catch (Exception ex) {
        }
        MobileBanking.getInstance().showPanel(new ResultPanel(width, height, "\u0643\u0644\u064a\u062f \u062a\u0628\u0627\u062f\u0644 \u067e\u064a\u0627\u0645 \u0630\u062e\u064a\u0631\u0647 \u0634\u062f.", new SettingsScreen(width, height)));
    }
}
