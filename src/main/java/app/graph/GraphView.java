/*
 * Paints a PaintBuffer in world coordinates and adds zoom and pan steps that repaint at once.
 * Edges are drawn first, then nodes over them, so the node boxes cover the edge ends.
 */
package app.graph;

import a.base.Edge;
import a.base.Node;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

/**
 * Shows a PaintBuffer: edges as lines between node centers, nodes as filled, outlined
 * rectangles.
 */
public class GraphView extends ZoomableView {
  private PaintBuffer graph;

  public PaintBuffer getPaintBuffer() {
    return graph;
  }

  public void setPaintBuffer(PaintBuffer graph) {
    this.graph = graph;
  }

  /**
   * Multiplies the zoom by the factor.
   */
  public void zoomBy(double factor) {
    setZoom(getZoom() * factor);
    updateView();
  }

  /**
   * Moves the center right by the factor times the visible width.
   */
  public void panBy(double factor) {
    // Width divided by zoom is the visible world width, so at width 400, zoom 2 and factor 0.5 the
    // center moves 400 * 0.5 / 2 = 100 world units to the right.
    setCenter(getCenter().getX() + factor * getWidth() / getZoom(), getCenter().getY());
    updateView();
  }

  protected void paintContent(Graphics2D g) {
    // Nothing is painted until a graph has been set.
    if (graph == null) return;
    g.setColor(Color.BLACK);
    for (Iterator it = graph.edges().iterator(); it.hasNext();) {
      Edge e = (Edge) it.next();
      Rectangle2D s = graph.getBounds(e.source());
      Rectangle2D t = graph.getBounds(e.target());
      g.draw(new Line2D.Double(s.getCenterX(), s.getCenterY(), t.getCenterX(), t.getCenterY()));
    }
    for (Iterator it = graph.nodes().iterator(); it.hasNext();) {
      Rectangle2D r = graph.getBounds((Node) it.next());
      g.setColor(Color.ORANGE);
      g.fill(r);
      g.setColor(Color.BLACK);
      g.draw(r);
    }
  }
}
