package unnamed;

public class TransactionMenu {

    /**
     * Derives the 16-byte AES key from the exchange key (MD5 key derivation, no salt, one round)
     * and returns it as hex, as record 2 keeps it.
     */
    public static String encryptString(String exchangeKey) {
        PasswordKeyDeriver deriver = new PasswordKeyDeriver(new Md5Digest());
        deriver.init(exchangeKey.getBytes(), null, 1);
        return CardUtils.toHexString(((ByteData) deriver.process(128)).getData());
    }

    /**
     * Decrypts a reply with the AES key of record 2; replies are not compressed.
     */
    public static byte[] decryptBytes(byte[] data, byte[] key) throws ClientException {
        BufferedCipher cipher = new PaddedBlockCipher(new BlockCipher(new CipherCore()));
        cipher.init(false, new ByteKeyParameters(key));
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int len = cipher.processBytes(data, 0, data.length, out, 0);
        len += cipher.doFinal(out, len);
        byte[] ret = new byte[len];
        System.arraycopy(out, 0, ret, 0, len);
        return ret;
    }
}
