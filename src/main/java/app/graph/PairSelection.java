/*
 * Routes each update by kind: GraphEdge instances go to the edge collection and everything else,
 * null included, goes to the node collection, each through a fresh CollectionSelection.
 */
package app.graph;

import java.util.Collection;

/**
 * Keeps selected nodes in one collection and selected edges in another.
 */
class PairSelection implements Selection {
  final Collection nodes;
  final Collection edges;

  PairSelection(Collection nodes, Collection edges) {
    this.nodes = nodes;
    this.edges = edges;
  }

  public void setSelected(Object element, boolean selected) {
    new CollectionSelection(element instanceof app.base.GraphEdge ? edges : nodes).setSelected(element, selected);
  }
}
