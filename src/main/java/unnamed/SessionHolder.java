package unnamed;

public final class SessionHolder implements CipherParameters {
   private ConfigStore session;

   /**
    * Creates the ConfigStore on the first call and returns the same instance afterwards.
    */
   public final ConfigStore getSession() {
      if (this.session == null) {
         this.session = new ConfigStore();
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
