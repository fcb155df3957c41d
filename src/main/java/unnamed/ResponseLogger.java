package unnamed;

/**
 * Keeps a received message in the inbox (records 86 to 105) as TransactionList reads it back:
 * read flag "0", the 10-character receive time YYMMDDHHmm, then the message.
 */
public final class ResponseLogger {

    public final void log(String message) {
        new CustomerSettingStore().storeInEmptySlot(new CustomerSetting("0" + CardUtils.getJalaliTimestamp() + message, 0));
    }
}
