/*
 * Selection backed by a caller's collection, which it changes in place.
 */
package app.graph;

import java.util.Collection;

/**
 * Adds selected elements to a collection and removes deselected ones.
 */
class CollectionSelection implements Selection {
  private final Collection elements;

  CollectionSelection(Collection elements) {
    this.elements = elements;
  }

  /**
   * With a Set, adding twice leaves one entry and removing an absent element does nothing; with a
   * List, each add appends and remove drops only the first match.
   */
  public void setSelected(Object element, boolean selected) {
    if (selected) elements.add(element);
    else elements.remove(element);
  }
}
