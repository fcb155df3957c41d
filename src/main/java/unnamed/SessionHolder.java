package unnamed;

import java.security.SecureRandom;

public final class SessionHolder implements CipherParameters {
   private SecureRandom session;

   /**
    * Creates the SecureRandom on the first call and returns the same instance afterwards.
    */
   public final SecureRandom getSession() {
      if (this.session == null) {
         this.session = new SecureRandom();
      }

      return this.session;
   }

   /**
    * Wraps no cipher parameters of its own.
    */
   public final CipherParameters getParameters() {
      return null;
   }
}
