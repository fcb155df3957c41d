package unnamed;

public abstract class ByteTransform {
   protected byte[] key;
   protected byte[] iv;
   protected int state;

   protected ByteTransform() {
   }

   /**
    * Stores key and iv by reference without copying, and sets state to 1.
    */
   public final void init(byte[] key, byte[] iv, int mode) {
      this.key = key;
      this.iv = iv;
      this.state = 1;
   }

   public abstract CipherParameters process(int keySize);
}
