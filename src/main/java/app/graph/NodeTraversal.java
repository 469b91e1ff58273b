/*
 * Iterates lazily: hasNext runs the top step of a shared stack until a node lands in the pending
 * queue or the stack is empty. Nested traversals share the visited set, the queue and the stack,
 * so a single iteration covers the whole hierarchy.
 */
package app.graph;

import app.graph.hierarchy.HierarchyManager;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks the nodes of a PaintBuffer's hierarchy, each group's children before the group. It
 * keeps a stack of steps and runs the top one until a result is pending.
 */
class NodeTraversal implements Iterator {
  final HierarchyManager graph;
  final BitSet visited;
  final LinkedList pending;
  final List tasks;
  private final a.base.Node root;

  NodeTraversal(PaintBuffer graph) {
    this.graph = graph.getHierarchyManager();
    this.visited = new BitSet();
    this.pending = new LinkedList();
    this.tasks = new ArrayList();
    this.root = null;
    // Seeds the stack; with no step on it, hasNext would return false at once.
    tasks.add(new NodeCursor(this));
  }

  /**
   * Shares the state of an outer traversal and walks below root; no step is pushed.
   */
  NodeTraversal(NodeTraversal outer, a.base.Node root) {
    this.graph = outer.graph;
    this.visited = outer.visited;
    this.pending = outer.pending;
    this.tasks = outer.tasks;
    this.root = root;
  }

  static a.base.Node rootOf(NodeTraversal t) {
    return t.root;
  }

  void processNode(a.base.Node node) {
    pending.add(node);
  }

  public boolean hasNext() {
    while (pending.isEmpty() && !tasks.isEmpty()) {
      GraphStep top = (GraphStep) tasks.get(tasks.size() - 1);
      // A step stays on the stack until it reports that it is done, and steps it pushed sit above
      // it and so run first.
      if (top.proceed()) tasks.remove(top);
    }
    return !pending.isEmpty();
  }

  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    return pending.removeFirst();
  }
}
