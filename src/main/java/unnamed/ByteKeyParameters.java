package unnamed;

public final class ByteKeyParameters extends KeyBytes {
    public ByteKeyParameters(byte[] bytes) {
        super(bytes);
    }
}
