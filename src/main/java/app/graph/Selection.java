/*
 * The flag is true to select an element and false to deselect it.
 */
package app.graph;

/**
 * Where a selection update goes.
 */
interface Selection {
  void setSelected(Object element, boolean selected);
}
