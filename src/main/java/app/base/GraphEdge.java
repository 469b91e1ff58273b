/*
 * Edge view used by selection and hierarchy code.
 */
package app.base;

/**
 * An edge of a graph, seen from the selection and hierarchy code.
 */
public interface GraphEdge {
  /**
   * Gives the graph the edge belongs to.
   */
  a.model.GraphModel getGraph();

  /**
   * @return the end of this edge that is not <code>node</code>
   */
  GraphNode opposite(GraphNode node);
}
