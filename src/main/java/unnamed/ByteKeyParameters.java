/*
 * Key parameters built from a raw byte array through the ByteData constructor.
 */
package unnamed;

public final class ByteKeyParameters extends ByteData {
    public ByteKeyParameters(byte[] bytes) {
        super(bytes);
    }
}
