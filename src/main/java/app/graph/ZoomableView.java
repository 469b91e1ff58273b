/*
 * Maps a world onto the component with one transform: the world center sits at the component's
 * middle, and world units are scaled by the zoom. Mouse events are turned into world points for
 * the tool before normal Swing dispatch, and painting uses the same transform for the content and
 * for every paintable.
 */
package app.graph;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A component that shows a world at a zoom around a world center, with paintables drawn over it.
 * Its mouse events go to its tool in world coordinates.
 */
public class ZoomableView extends javax.swing.JComponent implements ZoomControl {
  static boolean strict = false;

  private double zoom = 1.0;
  private double centerX;
  private double centerY;
  private final List paintables = new ArrayList();
  private Tool tool;

  public ZoomableView() {
    // Needed so that mouse events reach processMouseEvent even when no listener has been added.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  public double getZoom() {
    return zoom;
  }

  public void setZoom(double zoom) {
    this.zoom = zoom;
  }

  public Point2D getCenter() {
    return new Point2D.Double(centerX, centerY);
  }

  public void setCenter(double x, double y) {
    centerX = x;
    centerY = y;
  }

  public void updateView() {
    repaint();
  }

  public javax.swing.JComponent getCanvasComponent() {
    return this;
  }

  public void addPaintable(Paintable p) {
    paintables.add(p);
    repaint();
  }

  public void removePaintable(Paintable p) {
    paintables.remove(p);
  }

  public Collection getPaintables() {
    return paintables;
  }

  public void setTool(Tool tool) {
    this.tool = tool;
  }

  /**
   * @return the world point shown at the component point (x, y)
   */
  Point2D toWorld(int x, int y) {
    // Inverse of the paint transform: on a component 200 wide at zoom 2, centered on x 50, pixel x
    // 150 maps to 50 + (150 - 100) / 2 = 75.
    return new Point2D.Double(centerX + (x - getWidth() / 2.0) / zoom, centerY + (y - getHeight() / 2.0) / zoom);
  }

  protected void processMouseEvent(MouseEvent e) {
    // The tool sees each event before the Swing listeners do.
    toTool(e);
    super.processMouseEvent(e);
  }

  protected void processMouseMotionEvent(MouseEvent e) {
    toTool(e);
    super.processMouseMotionEvent(e);
  }

  private void toTool(MouseEvent e) {
    if (tool == null) return;
    Point2D p = toWorld(e.getX(), e.getY());
    tool.handle(new MouseEvent2D(this, p.getX(), p.getY(), e));
  }

  protected void paintComponent(Graphics g) {
    paintView((Graphics2D) g, paintables);
  }

  /**
   * Fills the background, then paints the content and the given paintables with the world
   * center in the middle of the component. A copy of the paintables is walked, since one may
   * register itself again while it is painted.
   */
  void paintView(Graphics2D graphics, Collection shown) {
    // Works on a copy of the context, so dispose undoes the transform and leaves the caller's
    // context as it was.
    Graphics2D g = (Graphics2D) graphics.create();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, getWidth(), getHeight());
    // The three steps apply in reverse: a world point is shifted by minus the center, then scaled,
    // then moved to the component's middle.
    g.translate(getWidth() / 2.0, getHeight() / 2.0);
    g.scale(zoom, zoom);
    g.translate(-centerX, -centerY);
    paintContent(g);
    for (Object p : new ArrayList(shown)) {
      ((Paintable) p).paint(g);
    }
    g.dispose();
  }

  /**
   * Paints the world; empty here.
   */
  protected void paintContent(Graphics2D g) {
  }
}
