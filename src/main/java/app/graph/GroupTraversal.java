/*
 * Runs the walk below one group as a step on the outer stack, sharing the outer state and sending
 * each node it reaches to the outer processNode.
 */
package app.graph;

/**
 * The walk below one group, run as a step of the outer traversal.
 */
final class GroupTraversal extends NodeTraversal implements GraphStep {
  private final NodeTraversal outer;
  private final NodeCursor cursor;

  GroupTraversal(NodeTraversal outer, a.base.Node group) {
    super(outer, group);
    this.outer = outer;
    this.cursor = new NodeCursor(this);
  }

  public boolean proceed() {
    return cursor.proceed();
  }

  void processNode(a.base.Node node) {
    outer.processNode(node);
  }
}
