package unnamed;

import org.bouncycastle.crypto.digests.MD5Digest;

/**
 * The MD5 digest as a DataChannel; Bouncy Castle does the work.
 */
public final class Md5Digest extends MD5Digest implements DataChannel {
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
