/*
 * Steps through one node's edges and hands each marked edge, or each edge whose target was
 * visited, to the traversal. It yields as soon as the traversal has pending work.
 */
package app.graph;

final class EdgeCursor implements GraphStep {
    private final a.base.EdgeIterator cursor;
    private final EdgeTraversal traversal;

    EdgeCursor(EdgeTraversal traversal, a.base.Node node) {
        this.traversal = traversal;
        this.cursor = node.edges();
    }

    public boolean proceed() {
        // This gives the same false result the loop below would give here, without entering it.
        if (ZoomableView.strict && cursor.ok() && !traversal.pending.isEmpty()) {
            return false;
        }
        while (cursor.ok() && traversal.pending.isEmpty()) {
            a.base.Edge current = cursor.edge();
            a.base.Node target = current.target();
            if (traversal.visited.get(target.index()) || current.isMarked()) {
                traversal.processEdge(current);
            }

            // The edge is advanced past even when it was handed on, so a later call resumes at the
            // next edge.
            cursor.next();
        }

        // Returns true only when every edge has been consumed. A stop caused by pending work
        // returns false.
        return !cursor.ok();
    }
}
