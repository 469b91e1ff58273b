/*
 * Ties a magnifier to a view: the magnifier is registered as a paintable of the view, and each
 * mouse move re-centers it on the world point under the cursor and repaints the view.
 */
package app.graph;

import app.geom.Position;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Point2D;

/**
 * The magnifier mode of a GraphView: a magnifier painted over the view that follows the mouse.
 */
public class GraphCanvas {
  final GraphView view;
  private final MagnifierView magnifier;

  public GraphCanvas(GraphView view) {
    this.view = view;
    this.magnifier = new MagnifierView(this, new MagnifierRenderer());
    view.addPaintable(magnifier);
    view.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        // Mouse positions are component pixels, but the magnifier center is in world coordinates.
        Point2D p = view.toWorld(e.getX(), e.getY());
        magnifier.setCenter(new Position(p.getX(), p.getY()));
        view.updateView();
      }
    });
  }

  public PaintBuffer getPaintBuffer() {
    return view.getPaintBuffer();
  }

  static MagnifierView getMagnifier(GraphCanvas canvas) {
    return canvas.magnifier;
  }
}
