/*
 * Pads and block-encrypts, or decrypts and unpads, a stream of bytes through a block cipher
 * engine, one engine block at a time. processBytes fills the shared buffer and sends whole blocks
 * to the engine. It always keeps the last block back in the buffer, even when that block is full.
 * doFinal then pads that held block before encrypting, or strips padding from it after decrypting.
 * The expected order is initCipher, then any number of processBytes calls, then doFinal. Both
 * initCipher and doFinal call reset, so each message starts with an empty buffer.
 */
package unnamed;

public final class PaddedBlockCipher extends BufferedCipher {
    /**
     * Padding scheme used only in doFinal; the public constructor always supplies a BlockPadding.
     */
    private BlockPadding padding;

    private PaddedBlockCipher(BlockCipherEngine cipherEngine, BlockPadding padding) {
        this.cipher = cipherEngine;
        this.padding = padding;
        // The buffer holds exactly one engine block, so buffer.length serves as the block size in
        // the size calculations below.
        this.buffer = new byte[cipherEngine.getBlockSize()];
        this.bufferPos = 0;
    }

	public PaddedBlockCipher(BlockCipherEngine cipher) {
        this(cipher, new BlockPadding());
    }


    public final void initCipher(boolean encrypt, CipherParameters parameters) {
        this.forEncryption = encrypt;
        // Clears any bytes buffered from a previous message before the engine is re-keyed.
        this.reset();
        // A SessionHolder is unwrapped so the engine receives the parameters it carries.
        if (parameters instanceof SessionHolder) {
            cipher.init(encrypt, ((SessionHolder) parameters).getParameters());
        } else {
            cipher.init(encrypt, parameters);
        }
    }

    /**
     * Worst-case total output for len more bytes plus doFinal. With 16-byte blocks and bufferPos
     * 5: len 11 gives total 16, so encryption needs 32 (a whole padding block) and decryption 16.
     * len 20 gives total 25 and leftover 9, so the result is 16+16 = 32.
     */
    public final int getOutputSize(int len) {
        int total = len + this.bufferPos;
        int leftOver = total % this.buffer.length;
        if (leftOver == 0) {
            if (this.forEncryption) {
                return total + this.buffer.length;
            }
            return total;
        }
        return (total - leftOver) + this.buffer.length;
    }

    /**
     * Bytes processBytes will emit now, with one block always held back: a total of 32 gives 16,
     * and a total of 20 gives 16.
     */
    public final int getUpdateOutputSize(int len) {
        int total = len + this.bufferPos;
        int leftOver = total % this.buffer.length;
        if (leftOver == 0) {
            return total - this.buffer.length;
        }
        return total - leftOver;
    }

    public final int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        if (len < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }
        int remaining;
        int blockSize = getBlockSize();
        int outputLength = getUpdateOutputSize(len);
        // Only a positive expected output is checked against the room left in out.
        if (outputLength > 0 && outputLength + outOff > out.length) {
            throw new DataLengthException("output buffer too short");
        }
        int written = 0;
        int gapLen = this.buffer.length - this.bufferPos;
        // Strict comparison: input that exactly fills the gap stays buffered rather than being
        // processed. Trace with 16-byte blocks, bufferPos 10, len 30: the gap of 6 completes the
        // buffer (16 written), a full block is taken straight from in (32 written), and the final
        // 8 bytes are buffered.
        if (len > gapLen) {
            System.arraycopy(in, inOff, this.buffer, this.bufferPos, gapLen);
            written = this.cipher.processBlock(this.buffer, 0, out, outOff);
            this.bufferPos = 0;
            len -= gapLen;
            inOff += gapLen;
            while (true) {
                remaining = len;
                // Using <= keeps a final full block in the buffer, so doFinal always has a block
                // to pad or unpad.
                if (remaining <= this.buffer.length) {
                    break;
                }
                written += this.cipher.processBlock(in, inOff, out, outOff + written);
                len = remaining - blockSize;
                inOff += blockSize;
            }
        } else {
            remaining = len;
        }
        System.arraycopy(in, inOff, this.buffer, this.bufferPos, remaining);
        this.bufferPos += remaining;
        return written;
    }

    public final int doFinal(byte[] out, int outOff) throws ClientException {
        int blockSize = this.cipher.getBlockSize();
        if (this.forEncryption) {
            int written = 0;
            // A full held block is encrypted first, so the padding goes into a fresh block; this
            // case writes two blocks, hence the two-block space check.
            if (this.bufferPos == blockSize) {
                if (outOff + (blockSize * 2) > out.length) {
                    throw new DataLengthException("output buffer too short");
                }
                written = this.cipher.processBlock(this.buffer, 0, out, outOff);
                this.bufferPos = 0;
            }
            this.padding.pad(this.buffer, this.bufferPos);
            written += this.cipher.processBlock(this.buffer, 0, out, outOff + written);
            reset();
            return written;
        }
        // Decryption needs exactly one whole buffered block, which processBytes guarantees for
        // block-aligned ciphertext.
        if (this.bufferPos != blockSize) {
            throw new DataLengthException("last block incomplete in decryption");
        }
        int decrypted = this.cipher.processBlock(this.buffer, 0, this.buffer, 0);
        this.bufferPos = 0;
        // The value unpad returns is subtracted as the pad count: a 16-byte block with 4 padding
        // bytes copies 12 bytes to out.
        int plainLength = decrypted - this.padding.unpad(this.buffer);
        System.arraycopy(this.buffer, 0, out, outOff, plainLength);
        reset();
        return plainLength;
    }
}
