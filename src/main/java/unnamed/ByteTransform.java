package unnamed;

public abstract class ByteTransform {
   protected byte[] password;
   protected byte[] salt;
   protected int iterationCount;

   protected ByteTransform() {
   }

   /**
    * Stores password and salt by reference without copying; iterationCount is set to 1 always.
    */
   public final void init(byte[] password, byte[] salt, int iterationCount) {
      this.password = password;
      this.salt = salt;
      this.iterationCount = 1;
   }

   public abstract CipherParameters process(int keySize);
}
