/*
 * Mutable pair of a text and a byte type, starting as type 0 and empty text; IbanInquirySendAction
 * reads both to fill its request.
 */
package unnamed;

public final class TextOption {
   private String text;
   private byte type;

   public TextOption() {
      this.type = 0;
      this.text = "";
   }

   public final String getText() {
      return this.text;
   }

   public final void setText(String text) {
      this.text = text;
   }

   public final byte getType() {
      return this.type;
   }

   public final void setType(byte type) {
      this.type = type;
   }
}
