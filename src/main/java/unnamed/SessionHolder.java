package unnamed;

import java.security.SecureRandom;

public final class SessionHolder implements CipherParameters {
   private SecureRandom random;

   /**
    * Creates the SecureRandom on the first call and returns the same instance afterwards.
    */
   public final SecureRandom getRandom() {
      if (this.random == null) {
         this.random = new SecureRandom();
      }

      return this.random;
   }

   /**
    * Wraps no cipher parameters of its own.
    */
   public final CipherParameters getParameters() {
      return null;
   }
}
