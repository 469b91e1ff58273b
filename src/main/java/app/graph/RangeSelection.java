/*
 * Only selecting is capped, and deselecting always passes through. With limit 3 and two nodes plus
 * one edge selected, a further select is dropped.
 */
package app.graph;

import java.util.Collection;

/**
 * A PairSelection that adds nothing once both collections together hold limit elements.
 */
class RangeSelection extends PairSelection {
  private final int limit;

  RangeSelection(Collection nodes, Collection edges, int limit) {
    super(nodes, edges);
    this.limit = limit;
  }

  public void setSelected(Object element, boolean selected) {
    if (selected && nodes.size() + edges.size() >= limit) return;
    super.setSelected(element, selected);
  }
}
