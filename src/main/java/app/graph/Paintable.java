/*
 * Called after the view's transform is set, so drawing uses world units.
 */
package app.graph;

import java.awt.Graphics2D;

/**
 * Something painted over a view, in world coordinates.
 */
public interface Paintable {
  void paint(Graphics2D g);
}
