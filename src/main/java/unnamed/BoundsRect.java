/*
 * Holds an axis-aligned rectangle as an inherited Point position plus a width and a height, and
 * tests and computes overlaps between two rectangles. intersection writes into a caller-supplied
 * result rectangle and returns it, so no rectangle is allocated.
 */
package unnamed;

public final class BoundsRect extends Point {
   public int width;
   public int height;

   public BoundsRect() {
      this(0, 0, 0, 0);
   }

   public BoundsRect(int x, int y, int width, int height) {
      super(x, y);
      this.setSize(width, height);
   }

   public BoundsRect(BoundsRect other) {
      this(other.x, other.y, other.width, other.height);
   }

   public final void setSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public final void setBounds(int x, int y, int width, int height) {
      super.setLocation(x, y);
      this.setSize(width, height);
   }

   /**
    * The comparisons are strict, so rectangles that only share an edge do not intersect: for this
    * (0,0,10,10) and other (10,0,5,5), 10 < 0+10 fails and the result is false.
    */
   public final boolean intersects(BoundsRect other) {
      if (other.x + other.width > super.x && other.x < super.x + this.width && other.y + other.height > super.y && other.y < super.y + this.height) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Overlapping inputs give the shared area, e.g. (0,0,10,10) and (5,5,10,10) give left 5, top 5
    * and size min(10,15)-5 = 5 by 5; otherwise result is set to all zeros.
    */
   public final BoundsRect intersection(BoundsRect other, BoundsRect result) {
      if (this.intersects(other)) {
         int left = Math.max(super.x, other.x);
         int top = Math.max(super.y, other.y);
         int overlapWidth = Math.min(super.x + this.width, other.x + other.width) - left;
         int overlapHeight = Math.min(super.y + this.height, other.y + other.height) - top;
         result.setBounds(left, top, overlapWidth, overlapHeight);
      } else {
         result.setBounds(0, 0, 0, 0);
      }

      return result;
   }

   public final String toString() {
      return (new StringBuffer()).append(this.getClass().getName()).append(" [x=").append(super.x).append(",y=").append(super.y).append(",width=").append(this.width).append(",height=").append(this.height).append("]").toString();
   }
}
