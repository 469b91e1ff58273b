/*
 * Supplies painting passes for orthogonal edge connectors over one graph, and subclasses choose in
 * paintLayer which passes to run. The graph must be set through setPaintBuffer before any pass,
 * since each pass walks its edges and looks up node bounds there.
 */
package app.graph;

import a.base.Edge;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

/**
 * Draws each edge of a graph as an orthogonal connector: a vertical run at the source center's x
 * down (or up) to the target center's y, then a horizontal run to the target center.
 */
abstract class GraphLayer {
  private PaintBuffer graph;

  void setPaintBuffer(PaintBuffer graph) {
    this.graph = graph;
  }

  abstract void paintLayer(Graphics2D g);

  void paintVertical(Graphics2D g) {
    for (Iterator it = graph.edges().iterator(); it.hasNext();) {
      Rectangle2D[] ends = ends((Edge) it.next());
      // With source center (10, 10) and target center (50, 40), this draws from (10, 10) to (10,
      // 40).
      g.draw(new Line2D.Double(ends[0].getCenterX(), ends[0].getCenterY(), ends[0].getCenterX(), ends[1].getCenterY()));
    }
  }

  void paintConnectors(Graphics2D g) {
    for (Iterator it = graph.edges().iterator(); it.hasNext();) {
      Rectangle2D[] ends = ends((Edge) it.next());
      // Starts where the vertical run ends, so the same example draws from (10, 40) to (50, 40),
      // and the two passes together form an L.
      g.draw(new Line2D.Double(ends[0].getCenterX(), ends[1].getCenterY(), ends[1].getCenterX(), ends[1].getCenterY()));
    }
  }

  /**
   * Fills a small square at both ends of each edge.
   */
  void paintPorts(Graphics2D g) {
    for (Iterator it = graph.edges().iterator(); it.hasNext();) {
      for (Rectangle2D r : ends((Edge) it.next())) {
        g.fill(new Rectangle2D.Double(r.getCenterX() - 2, r.getCenterY() - 2, 4, 4));
      }
    }
  }

  /**
   * Index 0 holds the source's bounds and index 1 the target's.
   */
  private Rectangle2D[] ends(Edge e) {
    return new Rectangle2D[] {graph.getBounds(e.source()), graph.getBounds(e.target())};
  }
}
