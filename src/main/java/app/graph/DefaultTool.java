/*
 * Turns a mouse click into a node selection: the click's world point picks the topmost node of the
 * selection's graph, and that node is added.
 */
package app.graph;

import a.base.Node;

/**
 * Adds the node under a mouse click to its selection.
 */
class DefaultTool implements Tool {
  private final AbstractSelection selection;

  DefaultTool(AbstractSelection selection) {
    this.selection = selection;
  }

  public void handle(MouseEvent2D event) {
    if (event.getId() != MouseEvent2D.MOUSE_CLICKED) return;
    Node n = selection.getGraph().getNodeAt(event.getX(), event.getY());
    if (n != null) selection.addNode(n);
  }
}
