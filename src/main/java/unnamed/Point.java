package unnamed;

/**
 * A position; BoundsRect adds a size to it.
 */
public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
