/*
 * Implements yj with only a constructor, which ignores its single argument.
 */
package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class LabelReaderProvider implements a.C.y.r.yj {
  LabelReaderProvider(PlaceholderMarker unused) {}
}
