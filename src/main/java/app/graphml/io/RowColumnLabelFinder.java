package app.graphml.io;

import org.w3c.dom.Node;

/**
 * Sets result[0] to true when a visited node is named ColumnNodeLabelModel or RowNodeLabelModel,
 * and returns false then. The flag is never reset to false.
 */
class RowColumnLabelFinder implements DomNodeVisitor {
  private final boolean[] result;

  RowColumnLabelFinder(boolean[] result) {
    this.result = result;
  }

  public boolean accept(Node node) {
    String localName = node.getLocalName();
    if("ColumnNodeLabelModel".equals(localName) || "RowNodeLabelModel".equals(localName)) {
      result[0] = true;
      return false;
    }
    return true;
  }
}
