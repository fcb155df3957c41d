/*
 * Mutable pair of a text and a count with plain getters and setters; the text starts null and the
 * count zero.
 */
package unnamed;

public final class Tally {
   private String text;
   private int count;

   public final String getText() {
      return this.text;
   }

   public final void setText(String text) {
      this.text = text;
   }

   public final int getCount() {
      return this.count;
   }

   public final void setCount(int count) {
      this.count = count;
   }
}
