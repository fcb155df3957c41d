/*
 * Plain mutable record of a byte code, a byte kind and a label. Until their setters run, the bytes
 * are 0 and the label is null.
 */
package unnamed;

public final class RecordInfo {

    private byte code;
    private byte kind;
    private String label;

    public final byte getKind() {
        return this.kind;
    }

    public final void setKind(byte value) {
        this.kind = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String value) {
        this.label = value;
    }

    public final byte getCode() {
        return this.code;
    }

    public final void setCode(byte value) {
        this.code = value;
    }
}
