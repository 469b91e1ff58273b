/*
 * Marks one node as visited and then processes it, all in a single step.
 */
package app.graph;

final class EdgeAddAction implements GraphStep {
    private final a.base.Node node;
    private final NodeTraversal traversal;

    EdgeAddAction(NodeTraversal traversal, a.base.Node node) {
        this.traversal = traversal;
        this.node = node;
    }

    public boolean proceed() {
        // The node is flagged before processNode runs, so anything processNode checks already sees
        // it as visited.
        traversal.visited.set(node.index());
        traversal.processNode(node);
        // Always true, so the caller can drop this task right after running it.
        return true;
    }
}
