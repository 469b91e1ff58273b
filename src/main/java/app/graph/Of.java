package app.graph;

/**
 * Setting type of a LayoutConfig (a key of SettingsRegistry).
 */
public interface Of {
}
