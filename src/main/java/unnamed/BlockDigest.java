/*
 * Splits written bytes into 4-byte blocks and passes each full block to the subclass's
 * processBlock, counting every byte in byteCount. write first tops up a partly filled buffer, then
 * hands whole blocks straight from the caller's array, then buffers the tail. doFinal pads the
 * data to a block boundary, then calls writeLength and computeDigest, in that order.
 */
package unnamed;

public abstract class BlockDigest implements DataChannel {
   private byte[] buffer = new byte[4];
   private int bufferPos = 0;
   private long byteCount;

   protected BlockDigest() {
   }

   private void updateByte(byte value) {
      buffer[this.bufferPos++] = value;
      if (this.bufferPos == buffer.length) {
         this.processBlock(this.buffer, 0);
         this.bufferPos = 0;
      }

      ++this.byteCount;
   }

   public final void write(byte[] input, int offset, int length) {
      // fill up a partially filled buffer first
      while(this.bufferPos != 0 && length > 0) {
         this.updateByte(input[offset]);
         ++offset;
         --length;
      }

      // The test is strictly greater, so an exactly full last block goes through updateByte, which
      // processes it. Example: 6 bytes into an empty buffer give one direct block at offset 0 and
      // leave 2 bytes buffered.
      while(length > buffer.length) {
         this.processBlock(input, offset);
         offset += buffer.length;
         length -= buffer.length;
         this.byteCount += buffer.length;
      }

      while(length > 0) {
         this.updateByte(input[offset]);
         ++offset;
         --length;
      }

   }

   public final void doFinal() {
      // Taken before padding, because the padding bytes also pass through updateByte and raise
      // byteCount.
      long bitLength = this.byteCount << 3;
      // padding: a single 1 bit followed by zeros up to the block boundary
      this.updateByte((byte)-128);

      while(this.bufferPos != 0) {
         this.updateByte((byte)0);
      }

      this.writeLength(bitLength);
      this.computeDigest();
   }

   public void reset() {
      this.byteCount = 0L;
      this.bufferPos = 0;

      for(int i = 0; i < buffer.length; ++i) {
         buffer[i] = 0;
      }

   }

   protected abstract void processBlock(byte[] input, int offset);

   protected abstract void writeLength(long bitLength);

   protected abstract void computeDigest();
}
