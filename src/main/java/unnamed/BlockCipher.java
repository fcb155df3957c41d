package unnamed;

import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * CBC mode over a block engine; a bare key leaves the IV all zeros.
 */
public final class BlockCipher extends CBCBlockCipher implements BlockCipherEngine {
    public BlockCipher(org.bouncycastle.crypto.BlockCipher engine) {
        super(engine);
    }

    public void init(boolean encrypting, CipherParameters parameters) {
        init(encrypting, new KeyParameter(((ByteData) parameters).getData()));
    }
}
