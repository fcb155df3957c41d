package unnamed;

/**
 * The random source slot of SessionHolder; nothing draws from it.
 */
public final class ConfigStore {
}
