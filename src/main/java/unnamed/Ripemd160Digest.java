package unnamed;

import org.bouncycastle.crypto.digests.RIPEMD160Digest;

/**
 * The RIPEMD-160 digest as a DataChannel; Bouncy Castle does the work.
 */
public final class Ripemd160Digest extends RIPEMD160Digest implements DataChannel {
    public String getName() {
        return getAlgorithmName();
    }

    public void write(byte[] data, int offset, int length) {
        update(data, offset, length);
    }

    public int read(byte[] buffer, int offset) {
        return doFinal(buffer, offset);
    }
}
