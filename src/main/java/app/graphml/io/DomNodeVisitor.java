/*
 * Depth-first, pre-order walk: each child is offered to the visitor before its own children, and
 * the subtree of a rejected child is skipped.
 */
package app.graphml.io;

import org.w3c.dom.Node;

/**
 * Visits DOM nodes during a walk.
 */
interface DomNodeVisitor {
  /**
   * @return whether the walk descends into this node
   */
  boolean accept(Node node);

  /**
   * Visits the children of the parent, descending into a child only when the visitor accepts it.
   */
  static void walk(Node parent, DomNodeVisitor visitor) {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (visitor.accept(child)) walk(child, visitor);
    }
  }
}
