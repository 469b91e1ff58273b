/*
 * Implements a library lookup type, and the marker argument is not stored.
 */
package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class GraphMLProvider implements a.C.y.M {
  GraphMLProvider(PlaceholderMarker unused) {}
}
