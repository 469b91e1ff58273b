/*
 * Holds the selected nodes and edges of its owner in one set, looked up by equals.
 */
package app.control;

import app.graph.PaintBuffer;

import java.util.HashSet;
import java.util.Set;

/**
 * The selection state of one PaintBuffer.
 */
public class ViewContext {
  private final PaintBuffer owner;
  private final Set selected = new HashSet();

  public ViewContext(PaintBuffer owner) {
    this.owner = owner;
  }

  public PaintBuffer getOwner() {
    return owner;
  }

  /**
   * Marks the given nodes and edges selected.
   */
  public void select(Set nodes, Set edges) {
    // Only ever adds, so repeated calls accumulate; nothing here deselects.
    selected.addAll(nodes);
    selected.addAll(edges);
  }

  public boolean isSelected(Object element) {
    return selected.contains(element);
  }
}
