package unnamed;

/**
 * Card state held by CardBlockPanel. Nothing reads a value from it, so it holds none.
 */
public final class CardState {
}
