package app.graph;

/**
 * Marker type of an unused constructor argument.
 */
final class SettingsMarker {
}
