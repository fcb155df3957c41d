package unnamed;

/**
 * Session data held by the cheque forms. Nothing reads a value from it, so it holds none.
 */
public final class SessionContext {
}
