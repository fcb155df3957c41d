package unnamed;

/**
 * Base of the buffered block ciphers: the engine, one block of buffered input and the direction.
 */
public abstract class BufferedCipher {
    protected BlockCipherEngine cipher;
    protected byte[] buffer;
    protected int bufferPos;
    protected boolean forEncryption;

    public final void init(boolean encrypt, CipherParameters parameters) {
        initCipher(encrypt, parameters);
    }

    public abstract void initCipher(boolean encrypt, CipherParameters parameters);

    public int getBlockSize() {
        return cipher.getBlockSize();
    }

    public abstract int getOutputSize(int len);

    public abstract int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff);

    public abstract int doFinal(byte[] out, int outOff) throws ClientException;

    public void reset() {
        bufferPos = 0;
        cipher.reset();
    }
}
