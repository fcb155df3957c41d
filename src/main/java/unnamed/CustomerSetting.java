/*
 * Holds one numbered setting record with a text value and an unread flag, convertible to and from
 * bytes. Record id 2 is stored as a hex string of its bytes, and every other id as the bytes
 * decoded with the default charset.
 */
package unnamed;

public final class CustomerSetting {
    private int recordId;
    private String textValue;
    private boolean unread;

    public CustomerSetting(String value, int id) {
        this.recordId = id;
        this.textValue = value;
        // The unread flag is set only for ids above 86, true when the value starts with "0"; for
        // lower ids it stays false. An empty value with such an id throws from substring.
        if (id > 86)
            if (value.substring(0, 1).equals("0"))
                this.unread = true;
            else
                this.unread = false;
    }

    public CustomerSetting(byte[] payload, int recordId) {
        this.recordId = recordId;
        // Records built from bytes always start unread.
        this.unread = true;
        if (recordId == 2)
            this.textValue = CardUtils.toHexString(payload);
        else
            this.textValue = new String(payload);
    }

    public final byte[] toBytes() {
        return recordId == 2 ? CardUtils.fromHexString(textValue) : textValue.getBytes();
    }

    public final void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public final int getRecordId() {
        return recordId;
    }

    public final void setTextValue(String value) {
        this.textValue = value;
    }

    public final String getTextValue() {
        return textValue;
    }

    public final boolean isUnread() {
        return unread;
    }

    public final void setUnread(boolean unread) {
        this.unread = unread;
    }

    public final String toString() {
        return new StringBuffer().append("CustomerSetting{\n recordID  : '").append(recordId).append("'").append("\n textValue : '").append(textValue).append("'").append("\n unReadMessage : '").append(unread).append("'").append("}").toString();
    }
}
