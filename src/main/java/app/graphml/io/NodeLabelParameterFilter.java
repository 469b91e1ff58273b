/*
 * Checks a visited DOM node's local name. For ColumnNodeLabelModelParameter or
 * RowNodeLabelModelParameter, it stores the name and node in slot 1 of the owner's two arrays and
 * returns false; any other node returns true.
 */
package app.graphml.io;

import org.w3c.dom.Node;

class NodeLabelParameterFilter implements DomNodeVisitor {
  private final LabelParameterHandler owner;

  NodeLabelParameterFilter(LabelParameterHandler owner) {
    this.owner = owner;
  }

  public boolean accept(Node node) {
    String localName = node.getLocalName();
    // Comparing from the literal side keeps a null local name, as DOM gives for non-namespace
    // nodes, from throwing.
    if("ColumnNodeLabelModelParameter".equals(localName) || "RowNodeLabelModelParameter".equals(localName)) {
      LabelParameterHandler.getParameterNames(this.owner)[1] = localName;
      LabelParameterHandler.getParameterNodes(this.owner)[1] = node;
      return false;
    }
    return true;
  }
}
