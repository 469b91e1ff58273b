/*
 * EdgeIterator implements this over a list, and GraphNode.edges returns one.
 */
package app.base;

/**
 * Walks a sequence of edges: read edge() while ok(), then move on with next().
 */
public interface EdgeCursor {
  boolean ok();

  GraphEdge edge();

  void next();
}
