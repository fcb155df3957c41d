/*
 * Checks the client's message crypto against the JDK. prepareCommand's hex must open with
 * AES/CBC/PKCS5Padding under a zero IV followed by zlib inflate, and decryptBytes must read JDK
 * ciphertext. The cipher classes chained by hand must honour input and output offsets, and
 * deriveKey must match an MD5 built here. KEY, jdk and md5Key are also used by other tests to seal
 * replies and to check stored keys.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import com.aldaria.j2me.client.MobileBanking;

/** The cipher and deflate chain, checked against the JDK's AES/CBC/PKCS5Padding (zero IV) and java.util.zip. */
public class CipherChainTest {

    /**
     * Sixteen bytes, so AES-128.
     */
    static final byte[] KEY = "0123456789ABCDEF".getBytes();

    static Cipher jdk(int mode, byte[] key) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A fresh 16-byte array is all zeros, giving the zero IV the client uses.
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return c;
    }

    /** What the bank does with an SMS text: hex -> AES decrypt -> zlib inflate. */
    public static byte[] open(String hex, byte[] key) throws Exception {
        Inflater inf = new Inflater();
        inf.setInput(jdk(Cipher.DECRYPT_MODE, key).doFinal(CardUtils.fromHexString(hex)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        // Inflates until the stream's end. A round that yields nothing while needing input or a
        // dictionary means the stream stopped early, and throwing ends what would otherwise loop
        // forever.
        while (!inf.finished()) {
            int n = inf.inflate(buf);
            if (n == 0 && (inf.needsInput() || inf.needsDictionary())) {
                throw new IllegalStateException("truncated zlib stream");
            }
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void preparedCommandDecryptsAndInflatesBackToThePacket() throws Exception {
        byte[] packet = {2, 4, 1, 2, 3, 4, 1, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 9, 8, 7};
        String hex = MobileBanking.prepareCommand(packet, KEY);
        // The round trip proves the client deflates first, then encrypts, then writes hex.
        assertArrayEquals(packet, open(hex, KEY));
    }

    @Test
    public void decryptBytesReadsWhatTheJdkEncrypts() throws Exception {
        byte[] reply = "30100000123455120000301050907".getBytes();
        byte[] sealed = jdk(Cipher.ENCRYPT_MODE, KEY).doFinal(reply);
        // decryptBytes must strip the padding, giving back exactly the 29 reply bytes.
        assertArrayEquals(reply, TransactionMenu.decryptBytes(sealed, KEY));
    }

    /** processBytes reads from inOff and writes from outOff, with the same result as from and to index 0. */
    @Test
    public void processBytesKeepsToTheGivenOffsets() throws Exception {
        // 33 bytes, so the ciphertext spans three 16-byte blocks, the last one padded.
        byte[] plain = "301000001234551200003010509070000".getBytes();
        byte[] expected = jdk(Cipher.ENCRYPT_MODE, KEY).doFinal(plain);
        byte[] in = new byte[plain.length + 3];
        System.arraycopy(plain, 0, in, 3, plain.length);
        byte[] out = new byte[expected.length];
        BufferedCipher c = new PaddedBlockCipher(new BlockCipher(new CipherCore()));
        c.init(true, new ByteKeyParameters(KEY));
        // processBytes returns how many bytes it wrote; doFinal writes the rest from that index,
        // so together they fill out from 0.
        c.doFinal(out, c.processBytes(in, 3, plain.length, out, 0));
        assertArrayEquals(expected, out);
        out = new byte[expected.length + 5];
        // init again resets the cipher for the second run.
        c.init(true, new ByteKeyParameters(KEY));
        // Adding 5 to the returned count keeps doFinal's output right after processBytes's.
        c.doFinal(out, 5 + c.processBytes(plain, 0, plain.length, out, 5));
        assertArrayEquals(expected, Arrays.copyOfRange(out, 5, out.length));
    }

    /** The AES key of an exchange key: MD5(64 x 0x01 || the key's bytes repeated to 64 bytes). */
    public static byte[] md5Key(String exchangeKey) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // Sixty-four bytes of 0x01 come first.
        for (int i = 0; i < 64; i++) {
            md5.update((byte) 1);
        }
        // Four copies make 64 bytes only for a 16-character key, as both keys here are.
        for (int i = 0; i < 4; i++) {
            md5.update(exchangeKey.getBytes());
        }
        return md5.digest();
    }

    @Test
    public void keyIsMd5OfDiversifierAndRepeatedExchangeKey() throws Exception {
        // deriveKey returns hex, so the digest is hex-encoded before comparing.
        assertEquals(CardUtils.toHexString(md5Key("a1b2c3d4e5f6g7h8")), TransactionMenu.deriveKey("a1b2c3d4e5f6g7h8"));
    }
}
