/*
 * Holds its own copy of a byte range as cipher parameters; getData returns that internal array
 * itself, not a further copy.
 */
package unnamed;

public class ByteData implements CipherParameters {
   private byte[] data;

   public ByteData(byte[] data) {
      this(data, 0, data.length);
   }

   public ByteData(byte[] data, int offset, int length) {
      this.data = new byte[length];
      System.arraycopy(data, offset, this.data, 0, length);
   }

   public final byte[] getData() {
      return this.data;
   }
}
