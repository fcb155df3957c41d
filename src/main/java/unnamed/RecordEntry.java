/*
 * Holds one record's code, kind, label, number and detail as plain values; kind and detail can be
 * changed after construction, while the others are only read.
 */
package unnamed;

public final class RecordEntry {
    private String code;
    private byte kind;
    private String label;
    private String number;
    private String detail;

    public RecordEntry() {
        this.code = "";
        this.kind = 0;
        this.label = "";
        this.number = "";
        this.detail = "";
    }

    public RecordEntry(String code, byte kind, String detail, String label, String rawNumber, int index) {
        this.code = "";
        this.kind = 0;
        this.label = "";
        this.number = "";
        this.detail = "";
        this.code = code;
        this.kind = kind;
        this.detail = detail;
        this.label = label;
        // A non-empty raw number is round-tripped through Long, which drops leading zeros
        // ("000123" becomes "123") and throws NumberFormatException for text that is not a long
        // integer; an empty string stays empty.
        if (rawNumber.equals("")) {
            this.number = "";
        } else {
            this.number = Long.toString(Long.parseLong(rawNumber));
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final byte getKind() {
        return this.kind;
    }

    public final void setKind(byte kind) {
        this.kind = kind;
    }
}
