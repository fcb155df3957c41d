/*
 * Updates an Adler-32 checksum over a byte range. The caller passes the running value and gets the
 * new one back, so consecutive ranges can be chained starting from 1.
 */
package unnamed;

final class Adler32Checksum {
    /**
     * Continues a checksum from adler over len bytes starting at i; b must hold them all or indexing
     * throws.
     */
    static long update(long adler, byte[] b, int i, int len) {
        // A null array returns 1, the Adler-32 start value, ignoring adler.
        if (b == null) {
            return 1L;
        } else {
            long s1 = adler & 65535L;
            long s2 = adler >> 16 & 65535L;

            while (len > 0) {
                // Bytes are taken in blocks of at most 5552, and both sums are reduced modulo
                // 65521 once per block rather than once per byte.
                int k = len < 5552 ? len : 5552;

                for (len -= k; k >= 16; k -= 16) {
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                    s1 += b[i++] & 255;
                    s2 += s1;
                }

                if (k != 0) {
                    do {
                        s1 += b[i++] & 255;
                        s2 += s1;
                    } while (--k != 0);
                }

                s1 %= 65521L;
                s2 %= 65521L;
            }

            // Example: the single byte 0x61 from adler 1 gives s1 = 1 + 97 = 98 and s2 = 0 + 98 =
            // 98, so the result is 98 << 16 | 98 = 0x00620062.
            return s2 << 16 | s1;
        }
    }
}
