/*
 * Reuses the node walk and its shared state, but each node reached pushes an edge step, and the
 * edges come out as results.
 */
package app.graph;

/**
 * Walks the hierarchy like NodeTraversal but yields edges: each node reached pushes a step over
 * its edges.
 */
class EdgeTraversal extends NodeTraversal {
  EdgeTraversal(PaintBuffer graph) {
    super(graph);
  }

  void processNode(a.base.Node node) {
    tasks.add(new EdgeCursor(this, node));
  }

  void processEdge(a.base.Edge edge) {
    pending.add(edge);
  }
}
