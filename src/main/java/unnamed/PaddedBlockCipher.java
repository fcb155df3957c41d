package unnamed;

public final class PaddedBlockCipher extends BufferedCipher {
    private BlockPadding padding;

    private PaddedBlockCipher(CipherEngine2 cipherEngine, BlockPadding padding) {
        this.cipher = cipherEngine;
        this.padding = padding;
        this.buffer = new byte[cipherEngine.getBlockSize()];
        this.bufferPos = 0;
    }

	public PaddedBlockCipher(CipherEngine2 aesCipher2) {
        this(aesCipher2, new BlockPadding());
    }


    public final void initCipher(boolean encrypt, CipherParameters parameters) {
        this.forEncryption = encrypt;
        this.reset();
        if (parameters instanceof SessionHolder) {
            cipher.init(encrypt, ((SessionHolder) parameters).getParameters());
        } else {
            cipher.init(encrypt, parameters);
        }
    }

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
        int i;
        int blockSize = getBlockSize();
        int length = getUpdateOutputSize(len);
        if (length > 0 && length + outOff > out.length) {
            throw new DataLengthException("output buffer too short");
        }
        int outOff2 = 0;
        int gapLen = this.buffer.length - this.bufferPos;
        if (len > gapLen) {
            System.arraycopy(in, inOff, this.buffer, this.bufferPos, gapLen);
            outOff2 = 0 + this.cipher.processBlock(this.buffer, 0, out, outOff);
            this.bufferPos = 0;
            len -= gapLen;
            inOff += gapLen;
            while (true) {
                i = len;
                if (i <= this.buffer.length) {
                    break;
                }
                outOff2 += this.cipher.processBlock(in, inOff, out, outOff + outOff2);
                len = i - blockSize;
                inOff += blockSize;
            }
        } else {
            i = len;
        }
        System.arraycopy(in, inOff, this.buffer, this.bufferPos, i);
        this.bufferPos += i;
        return outOff2;
    }

    public final int doFinal(byte[] out, int outOff) throws ClientException {
        int blockSize = this.cipher.getBlockSize();
        if (this.forEncryption) {
            int outOff2 = 0;
            if (this.bufferPos == blockSize) {
                if (outOff + (blockSize * 2) > out.length) {
                    throw new DataLengthException("output buffer too short");
                }
                outOff2 = this.cipher.processBlock(this.buffer, 0, out, outOff);
                this.bufferPos = 0;
            }
            this.padding.pad(this.buffer, this.bufferPos);
            outOff2 += this.cipher.processBlock(this.buffer, 0, out, outOff + outOff2);
            reset();
            return outOff2;
        }
        if (this.bufferPos != blockSize) {
            throw new DataLengthException("last block incomplete in decryption");
        }
        int outOff3 = this.cipher.processBlock(this.buffer, 0, this.buffer, 0);
        this.bufferPos = 0;
        int outOff4 = outOff3 - this.padding.unpad(this.buffer);
        System.arraycopy(this.buffer, 0, out, outOff, outOff4);
        reset();
        return outOff4;
    }
}
