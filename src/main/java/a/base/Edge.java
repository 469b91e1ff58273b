/*
 * Holds its graph and both ends, fixed at creation; only the marked flag can change.
 */
package a.base;

import a.model.GraphModel;
import app.base.GraphNode;

/**
 * A directed edge of a GraphModel.
 */
public class Edge implements app.base.GraphEdge {
  private final GraphModel graph;
  private final Node source;
  private final Node target;
  /**
   * A flag for callers to set; false on a new edge.
   */
  private boolean marked;

  public Edge(GraphModel graph, Node source, Node target) {
    this.graph = graph;
    this.source = source;
    this.target = target;
  }

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }

  public boolean isMarked() {
    return marked;
  }

  public void setMarked(boolean marked) {
    this.marked = marked;
  }

  /**
   * Answers the target only when node is the source object itself; any other node, even one not on
   * this edge, gets the source. A self-loop returns the same node.
   */
  public Node opposite(GraphNode node) {
    return node == source ? target : source;
  }

  public GraphModel getGraph() {
    return graph;
  }
}
