/*
 * Runs a DOM walk below an element with a filter bound to this handler. The static getters return
 * the handler's own two-slot arrays, not copies, so callers see the values just as the walk left
 * them.
 */
package app.graphml.io;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Finds the row or column label model parameter below an element; slot 1 of its arrays holds
 * the last one found and its local name.
 */
class LabelParameterHandler {
  private final String[] parameterNames = new String[2];
  private final Node[] parameterNodes = new Node[2];

  static String[] getParameterNames(LabelParameterHandler handler) {
    return handler.parameterNames;
  }

  static Node[] getParameterNodes(LabelParameterHandler handler) {
    return handler.parameterNodes;
  }

  void findParameters(Element element) {
    DomNodeVisitor.walk(element, new NodeLabelParameterFilter(this));
  }
}
