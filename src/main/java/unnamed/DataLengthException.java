package unnamed;

/**
 * Thrown when a buffer is too short for the data.
 */
public class DataLengthException extends RuntimeException {
    public DataLengthException(String message) {
        super(message);
    }
}
