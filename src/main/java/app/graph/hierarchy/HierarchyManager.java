/*
 * Keeps a child-to-group map for the nodes of one graph and answers child queries by scanning
 * every node of the graph, so results follow graph order and each query costs one full pass.
 */
package app.graph.hierarchy;

import app.base.GraphNode;
import app.base.NodeCursor;
import app.graph.PaintBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Groups the nodes of one PaintBuffer: each node has a parent group node, or none at the top
 * level. The graph holds the whole hierarchy, so a node is its own model node.
 */
public class HierarchyManager {
  private final PaintBuffer graph;
  private final Map parents = new HashMap();

  /**
   * Creates the manager and makes it the hierarchy manager of the graph.
   */
  public HierarchyManager(PaintBuffer graph) {
    this.graph = graph;
    // Constructing a manager installs it on the graph, so a second manager replaces the first.
    graph.setHierarchyManager(this);
  }

  public void setParentNode(GraphNode child, GraphNode group) {
    parents.put(child, group);
  }

  /**
   * @param group a group node, or <code>null</code> for the top level
   * @return the children of the group, in graph order
   */
  public NodeCursor getChildren(GraphNode group) {
    List children = new ArrayList();
    for (Iterator it = graph.nodes().iterator(); it.hasNext();) {
      Object n = it.next();
      // Compares by identity; a node with no map entry counts as top level and matches a null
      // group.
      if (parents.get(n) == group) children.add(n);
    }
    return new NodeCursor(children);
  }

  /**
   * @return whether the node has children
   */
  public boolean isGroupNode(GraphNode node) {
    // Builds the full child list only to test whether it is non-empty.
    return getChildren(node).ok();
  }

  public GraphNode getModelNode(GraphNode node) {
    return node;
  }
}
