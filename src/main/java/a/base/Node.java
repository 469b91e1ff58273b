/*
 * A node stores only its graph; its index and its edges are worked out from the graph's lists on
 * each call.
 */
package a.base;

import a.model.GraphModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node of a GraphModel.
 */
public class Node implements app.base.GraphNode {
  private final GraphModel graph;

  public Node(GraphModel graph) {
    this.graph = graph;
  }

  /**
   * @return the position of this node in its graph's node list
   */
  public int index() {
    // A linear search on every call, and the result shifts when an earlier node is removed: with
    // nodes [g, a, b], removing g makes the index of a 0. A node no longer in the list gives -1.
    return graph.nodes().indexOf(this);
  }

  /**
   * @return every edge at this node, incoming and outgoing
   */
  public EdgeIterator edges() {
    // Collects the edges into a new list first, so a caller may remove edges while walking, as
    // GraphModel.removeNode does. A self-loop appears once.
    List at = new ArrayList();
    for (Iterator it = graph.edges().iterator(); it.hasNext();) {
      Edge e = (Edge) it.next();
      if (e.source() == this || e.target() == this) at.add(e);
    }
    return new EdgeIterator(at);
  }

  public GraphModel getGraph() {
    return graph;
  }
}
