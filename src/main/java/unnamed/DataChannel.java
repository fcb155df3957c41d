/*
 * Named channel that writes an array slice and reads into a buffer at an offset.
 */
package unnamed;

public interface DataChannel {
    String getName();

    void write(byte[] data, int offset, int length);

    int read(byte[] buffer, int offset);
}
