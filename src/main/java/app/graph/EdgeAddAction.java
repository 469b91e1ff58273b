package app.graph;

final class EdgeAddAction implements GraphStep {
    private final a.base.Node edge;
    private final NodeTraversal traversal;

    EdgeAddAction(NodeTraversal k, a.base.Node y) {
        this.traversal = k;
        this.edge = y;
    }

    /**
     * Marks the node visited before processNode runs and always finishes in one call.
     */
    public boolean proceed() {
        traversal.visited.set(edge.index());
        traversal.processNode(edge);
        return true;
    }
}
