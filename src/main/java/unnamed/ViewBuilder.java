package unnamed;

/**
 * Helper held by SettingsScreen. Nothing calls it, so it has no members.
 */
public final class ViewBuilder {
}
