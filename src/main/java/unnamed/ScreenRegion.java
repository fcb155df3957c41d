/*
 * Plain holder of four edges and a margin. The fields are package-visible and set directly, with
 * no range checks.
 */
package unnamed;

final class ScreenRegion {

    int left;
    int top;
    int right;
    int bottom;
    int margin;

    ScreenRegion(int left, int top, int right, int bottom, int margin) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.margin = margin;
    }
}
