/*
 * A ServiceException subtype whose two constructors only pass through to the parent.
 */
package unnamed;

public final class ClientException extends ServiceException {
    public ClientException() {
        super();
    }

    public ClientException(final String message) {
        super(message);
    }
}
