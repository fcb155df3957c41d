/*
 * A MessageDialog that adds no behaviour; its constructors only pass the message through to the
 * parent.
 */
package unnamed;

public final class InfoDialog extends MessageDialog {
   public InfoDialog() {
   }

   public InfoDialog(String message) {
      super(message);
   }
}
