/*
 * Rendering contract with an edge pass, a whole-view pass and the canvas it paints to.
 */
package app.graph;

import java.awt.Graphics2D;

public interface Renderer {
  Viewport getCanvas();

  void paintEdge(Graphics2D g, Edge edge);

  void paintView(Graphics2D g, GraphView view);
}
