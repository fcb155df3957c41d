/*
 * Derives a 16-byte key from the salt, password and iterationCount fields by hashing with an MD5,
 * SHA-1 or RIPEMD-160 digest. The constructor fixes the digest and block sizes by digest type.
 * process builds a diversifier block and a buffer of salt followed by password, and hashes them.
 * It re-hashes the result, then copies the first 16 bytes out as a ByteData.
 */
package unnamed;

/**
 * Password based key derivation function.
 */
public final class PasswordKeyDeriver
    extends ByteTransform
  {
    private DataChannel digest;
    private int digestSize;
    private int blockSize;

    /**
     * construct a Pbkd from the passed in digest.
     * 
     * @param digest digest to be used as the source of derived keys.
     */
    public PasswordKeyDeriver(DataChannel digest)
    {
        this.digest = digest;

        // Only these three digest classes are accepted; each uses a 64-byte block, with 16-byte
        // output for MD5 and 20-byte output for the other two. Any other digest throws
        // IllegalArgumentException.
        if (digest instanceof Md5Digest)
          {
            digestSize = 16;
            blockSize = 64;
          }
        else
          if (digest instanceof Sha1Digest)
            {
              digestSize = 20;
              blockSize = 64;
            }
          else
            if (digest instanceof Ripemd160Digest)
              {
                digestSize = 20;
                blockSize = 64;
              }
            else
              {
                throw new IllegalArgumentException("Digest " + digest.getName()
                                                   + " unsupported");
              }
    }

    public final CipherParameters process(int size)
    {
      // The output is fixed at 16 bytes whatever size is passed; count fills the diversifier block
      // D, so every byte of D is 1.
      int tmpSize = 16;
      int count = 1;
        // set up the key 
        byte[] D = new byte[blockSize];
        byte[] dKey = new byte[tmpSize];

        for (int i = 0; i != D.length; i++)
          {
            D[i] = (byte) count;
          }

        //
        // copy the salt across 
        //
        byte[] S;

        if ((salt != null) && (salt.length != 0))
          {
            // The salt is repeated to fill a whole number of blocks: an 8-byte salt with a 64-byte
            // block gives 64 bytes, the salt 8 times over, while a 70-byte salt would give 128. A
            // null or empty salt adds nothing.
            S = new byte[((salt.length + (blockSize - 1)) / blockSize) * blockSize];

            for (int i = 0; i != S.length; i++)
              {
                S[i] = salt[i % salt.length];
              }
          }
        else
          {
            S = new byte[0];
          }

        //
        // copy the password across
        //
        byte[] P;

        if ((password != null) && (password.length != 0))
          {
            // The password is stretched to whole blocks the same way; a null or empty password
            // adds nothing to I.
            P = new byte[
                ((password.length + (blockSize - 1)) / blockSize) * blockSize];

            for (int i = 0; i != P.length; i++)
              {
                P[i] = password[i % password.length];
              }
          }
        else
          {
            P = new byte[0];
          }

        //
        // set up the whole input buffer (I = S + P)
        //
        byte[] I = new byte[S.length + P.length];

        System.arraycopy(S, 0, I, 0, S.length);
        System.arraycopy(P, 0, I, S.length, P.length);

        byte[] B = new byte[blockSize];

        // Number of digest-sized rounds needed for 16 bytes: (16 + 16 - 1) / 16 = 1 for MD5 and
        // (16 + 20 - 1) / 20 = 1 for the 20-byte digests, so the loop runs once with these sizes.
        int c = (tmpSize + digestSize - 1) / digestSize;

        for (int i = 1; i <= c; i++)
          {
            byte[] dig = new byte[digestSize];

            // Each round hashes D followed by I, and dig then receives the hash.
            digest.write(D, 0, D.length);

            digest.write(I, 0, I.length);

            digest.read(dig, 0);

            // iterationCount is the total number of hash passes; the first pass is done above.
            for (int j = 1; j != iterationCount; j++)
              {
                digest.write(dig, 0, dig.length);

                digest.read(dig, 0);
              }

            // B repeats the hash to one block length; a 20-byte hash fills 64 bytes as three full
            // copies plus 4 more bytes.
            for (int j = 0; j != B.length; j++)
              {
                B[j] = dig[j % dig.length];
              }

            //
            // I_j = I_j + B + 1
            //
            for (int j = 0; j != I.length / blockSize; j++)
              {
                int offset = j * blockSize;
                int result = (B[B.length - 1] & 0xff)
                    + (I[offset + B.length - 1] & 0xff) + 1;

                I[offset + B.length - 1] = (byte) result;

                int carry = result >>> 8;

                for (int k = B.length - 2; k >= 0; k--)
                  {
                    result = carry + (B[k] & 0xff) + (I[offset + k] & 0xff);
                    I[offset + k] = (byte) result;
                    carry = result >>> 8;
                  }
              }

            // The last round copies only the bytes still missing, so a 20-byte hash contributes
            // its first 16 bytes; earlier rounds copy the whole hash.
            if (i == c)
              {
                System.arraycopy(dig, 0, dKey, (i - 1) * digestSize,
                                 dKey.length - ((i - 1) * digestSize));
              }
            else
              {
                System.arraycopy(dig, 0, dKey, (i - 1) * digestSize, dig.length);
              }
          }

        // Wraps all 16 bytes of dKey.
        return new ByteData(dKey, 0, 16);
      }
}
