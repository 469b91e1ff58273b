/*
 * Node view that can list its adjacent edges as a cursor.
 */
package app.base;

/**
 * A node of a graph, seen from the selection and hierarchy code.
 */
public interface GraphNode {
  a.model.GraphModel getGraph();

  EdgeCursor edges();
}
