/*
 * Paints like its GraphView parent, but hands paintView a filtered copy of the paintables.
 */
package app.graph;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * An off-screen GraphView that paints into a given graphics context, leaving out the paintables
 * hidden from it.
 */
class MagnifierRenderer extends GraphView {
  private final Set hidden = new HashSet();

  void render(Graphics2D g) {
    // The copy is what gets filtered, so the view's own paintable list never changes.
    Collection shown = new ArrayList(getPaintables());
    shown.removeAll(hidden);
    paintView(g, shown);
  }

  void hidePaintable(Paintable p) {
    hidden.add(p);
  }

  void showPaintable(Paintable p) {
    hidden.remove(p);
  }
}
