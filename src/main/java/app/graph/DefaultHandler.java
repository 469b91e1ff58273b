/*
 * Removal handler that keeps an AbstractSelection consistent when graph elements are removed.
 */
package app.graph;

import app.base.GraphEdge;
import app.base.GraphNode;

/**
 * Drops a removed node or edge from its selection.
 */
class DefaultHandler implements Handler {
  private final AbstractSelection selection;

  DefaultHandler(AbstractSelection selection) {
    this.selection = selection;
  }

  /**
   * Both checks run, so an element that is both a GraphNode and a GraphEdge is dropped in both
   * roles; anything else is ignored.
   */
  public void elementRemoved(Object element) {
    if (element instanceof GraphNode) selection.removeNode((GraphNode) element);
    if (element instanceof GraphEdge) selection.removeEdge((GraphEdge) element);
  }
}
