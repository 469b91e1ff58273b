/*
 * An empty package-private class that declares no fields or methods.
 */
package app.graphml.io;

class PlaceholderMarker {
}
