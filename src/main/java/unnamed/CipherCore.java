package unnamed;

import org.bouncycastle.crypto.engines.AESEngine;

/**
 * The AES block engine; Bouncy Castle does the work.
 */
public final class CipherCore extends AESEngine {
}
