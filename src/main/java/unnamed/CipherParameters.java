package unnamed;

/**
 * Marker for what a cipher is initialised with.
 */
public interface CipherParameters {
}
