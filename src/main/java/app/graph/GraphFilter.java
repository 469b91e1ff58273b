/*
 * Adapts the owner's node test to the Filter interface by passing along the graph stored at
 * construction.
 */
package app.graph;

class GraphFilter implements a.util.Filter {
    private final PaintBuffer graph;
    private final FilterOwner owner;

    GraphFilter(FilterOwner owner, PaintBuffer graph) {
        this.owner = owner;
        this.graph = graph;
    }

    public boolean accept(Object obj) {
        // Any object that is not a Node fails this cast with a ClassCastException.
        return owner.accept(graph, (a.base.Node)obj);
    }
}
