/*
 * Works both as an ok/node/next cursor and as a java.util.Iterator over the same position.
 */
package app.base;

import java.util.Iterator;
import java.util.List;

/**
 * Walks a list of nodes; as an Iterator, next() answers the current node and moves on.
 */
public class NodeCursor implements Iterator {
  private final List nodes;
  private int position;

  public NodeCursor(List nodes) {
    this.nodes = nodes;
  }

  public boolean ok() {
    return position < nodes.size();
  }

  public GraphNode node() {
    return (GraphNode) nodes.get(position);
  }

  public boolean hasNext() {
    return ok();
  }

  /**
   * Returns the current node and then advances. Reading node() after next() therefore sees the
   * following node, and once the end is passed node() throws.
   */
  public Object next() {
    return nodes.get(position++);
  }
}
