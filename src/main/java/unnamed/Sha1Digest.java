package unnamed;

import org.bouncycastle.crypto.digests.SHA1Digest;

/**
 * The SHA-1 digest as a DataChannel; Bouncy Castle does the work.
 */
public final class Sha1Digest extends SHA1Digest implements DataChannel {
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
