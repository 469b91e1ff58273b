/*
 * Edge label writer, found by its class among a write configuration's lookups.
 */
package a.C.y.a;

/**
 * Writes the label of one edge.
 */
public interface J {
  void write(a.base.Edge edge, WriteContext context) throws GraphMLWriteException;
}
