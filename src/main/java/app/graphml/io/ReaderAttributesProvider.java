/*
 * Implements ag with only a constructor, which ignores its argument.
 */
package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class ReaderAttributesProvider implements a.C.y.r.ag {
  ReaderAttributesProvider(PlaceholderMarker unused) {}
}
