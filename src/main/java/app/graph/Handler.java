/*
 * Called with each removed node or edge only after the graph has already dropped it.
 */
package app.graph;

/**
 * Hears of the nodes and edges removed from a PaintBuffer.
 */
public interface Handler {
  void elementRemoved(Object element);
}
