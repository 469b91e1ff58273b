/*
 * Holds nodes and edges in two lists in creation order; those orders give the node indices and
 * edge ids that the GraphML writer emits. Nodes and edges refer back to this graph and work out
 * their index and adjacent edges from these lists.
 */
package a.model;

import a.base.Edge;
import a.base.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain directed graph: nodes and the edges between them, in the order they were made.
 */
public class GraphModel {
  private final List nodes = new ArrayList();
  private final List edges = new ArrayList();

  public Node createNode() {
    Node n = new Node(this);
    nodes.add(n);
    return n;
  }

  /**
   * Does not check that the ends belong to this graph; duplicate edges and self-loops are allowed.
   */
  public Edge createEdge(Node source, Node target) {
    Edge e = new Edge(this, source, target);
    edges.add(e);
    return e;
  }

  /**
   * @return a read-only view of the nodes
   */
  public List nodes() {
    // The view reflects later changes to the graph; writing through it throws
    // UnsupportedOperationException.
    return Collections.unmodifiableList(nodes);
  }

  /**
   * @return a read-only view of the edges
   */
  public List edges() {
    return Collections.unmodifiableList(edges);
  }

  /**
   * Removes the node together with every edge at it.
   */
  public void removeNode(Node n) {
    // n.edges() is a separate list, so removing edges here does not disturb the walk. Edges go
    // first, so none is left pointing at the removed node.
    for (a.base.EdgeIterator it = n.edges(); it.ok(); it.next()) {
      removeEdge(it.edge());
    }
    nodes.remove(n);
  }

  public void removeEdge(Edge e) {
    edges.remove(e);
  }
}
