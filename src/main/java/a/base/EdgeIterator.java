/*
 * Cursor over a fixed list: read edge() while ok() holds, then call next().
 */
package a.base;

import java.util.List;

/**
 * Walks a list of edges.
 */
public class EdgeIterator implements app.base.EdgeCursor {
  private final List edges;
  private int position;

  public EdgeIterator(List edges) {
    this.edges = edges;
  }

  public boolean ok() {
    return position < edges.size();
  }

  /**
   * After ok() turns false this reads past the end of the list, and the list throws.
   */
  public Edge edge() {
    return (Edge) edges.get(position);
  }

  public void next() {
    position++;
  }
}
