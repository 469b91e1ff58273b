/*
 * Implements Renderer by forwarding every call unchanged to the held host. The constructor is
 * private.
 */
package app.graph;

import java.awt.Graphics2D;

final class RendererDelegate implements Renderer {


  private final RendererHost host;


  private RendererDelegate(RendererHost host) {
    this.host = host;
  }


  public Viewport getCanvas() {
    return host.getCanvas();
  }


  public void paintEdge(Graphics2D g, Edge edge) {
    host.paintEdge(g, edge);
  }


  public void paintView(Graphics2D g, GraphView view) {
    host.paintView(g, view);
  }
}
