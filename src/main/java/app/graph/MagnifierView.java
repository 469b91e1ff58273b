package app.graph;

import app.base.ElementList;
import app.geom.Position;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

/**
 * A circular magnifier painted as a Paintable over the canvas. radius is in screen pixels and
 * center is in world coordinates.
 */
class MagnifierView implements Paintable {


  private final GraphCanvas canvas;
  private int radius;
  private double zoom;
  private Position center;
  private MagnifierRenderer renderer;
  private boolean repaintPending;
  private BufferedImage buffer;
  ElementList overlapped;


  private static final int WHITE = 0xffffff;


  /**
   * Create a new magnifier view.
   * 
   * @param target the graph canvas to attach to
   * @param renderer a canvas renderer that we use to paint
   * into the view
   */
  MagnifierView(GraphCanvas target, MagnifierRenderer renderer) {
    this.canvas = target;
    repaintPending = true;
    overlapped = new ElementList();
    zoom = 2.0;
    radius = 100;
    this.center = Position.ORIGIN;
    this.renderer = renderer;
  }


  /**
   * Paint this view.
   * 
   * @param graphics a graphics context
   */
  public void paint(Graphics2D graphics) {

    // Calls alternate between two passes. A pending pass only re-registers this paintable and
    // draws nothing. The next pass paints and marks a repeat as pending. Removing before adding
    // keeps the view from being registered twice.
    if (repaintPending) {
      canvas.view.removePaintable(this);
      canvas.view.addPaintable(this);
      repaintPending = false;
    } else {
      repaintPending = true;

      Graphics2D g = (Graphics2D)graphics.create();
      Rectangle2D frame = computeFrame();
      Ellipse2D.Double circle = new Ellipse2D.Double();
      circle.setFrame(frame);

      double modelZoom = canvas.view.getZoom();
      double invModelZoom = 1.0 / modelZoom;

      // if zoom is 1, bitmap scaling is not necessary; just
      // paint circle overlay
      if (zoom != 1.0) {
        // A magnifier zoom of exactly 1.0 skips the content and draws only the outline. Any
        // non-null value of the no-double-buffering property, not only TRUE, selects direct
        // painting.
        Shape oldClip = g.getClip();
        AffineTransform oldTx = g.getTransform();      

        // write into buffer if not explicitly suppressed
        if (null == canvas.view.getClientProperty("MagnifierViewMode.noDoubleBuffering")) {

          g.translate(frame.getX(), frame.getY());

          // create off-screen image in a requested size
          int bufw = 2 * radius;
          int bufh = 2 * radius;
          // The buffer is reused and only reallocated when too small, so it can be larger than
          // 2*radius. Only its top-left bufw x bufh area is used.
          if (null == buffer || buffer.getWidth() < bufw || buffer.getHeight() < bufh) {
            buffer = createBuffer(g, bufw, bufh);
          }

          // get graphics from buffer and paint content in it
          Graphics2D mg = buffer.createGraphics();
          mg.addRenderingHints(g.getRenderingHints());
          mg.setClip(0, 0, bufw, bufh);
          // Every other paintable is hidden while rendering. flushOverlapped must run afterwards,
          // or they stay hidden on the canvas.
          gatherOverlapped();
          PaintBuffer p = canvas.getPaintBuffer();
          renderer.setPaintBuffer(p);
          renderer.setSize(bufw, bufh);
          // The buffer is in screen pixels, so the view zoom is folded in and then undone by the
          // scale below. For example, zoom 2 at view zoom 1.5 renders at 3.
          renderer.setZoom(zoom * modelZoom);
          renderer.setCenter(center.x, center.y);
          renderer.render(mg);
          p.finish(renderer);
          flushOverlapped();
          mg.dispose();

          // paint buffer into screen, scaling it
          g.scale(invModelZoom,  invModelZoom);

          int radsq = radius * radius;
          for (int x = 0; x < bufw; ++x) {
            for (int y = 0; y < bufh; ++y) {
              // Pixels outside the circle get WHITE. It has no alpha bits, so in a translucent
              // buffer they become transparent. On reaching the inside, y jumps to its mirror row.
              // For radius 100 at x=50, the first inside row is 14, which jumps to 186, and
              // clearing resumes at 187.
              if ((x-radius)*(x-radius) + (y-radius)*(y-radius)  > radsq) {
                // clear this pixel
                buffer.setRGB(x, y, WHITE);
              } else {
                // skip the inside of the circle in this column
                y = Math.max(y, bufh - y);
              }
            }
           }

          // Copies only the used area, since the buffer may be larger.
          g.drawImage(buffer, 0, 0, bufw, bufh, 0, 0, bufw, bufh, null);
        } else {

          // clip magnifier view bounds
          g.clip(circle); 

          g.translate(frame.getX(), frame.getY());

          // paint with real zoom
          paintContent(g);
        }

        // The outline below is drawn in untranslated world coordinates, so the transform and clip
        // must be restored first.
        g.setTransform(oldTx);
        g.setClip(oldClip);
      }

      // paint circle overlay
      g.setColor(Color.BLACK);
      // The stroke is divided by the view zoom so the outline stays about 1.5 screen pixels wide.
      g.setStroke(new BasicStroke((float)(1.5 * invModelZoom)));
      g.draw(circle);

      g.dispose();
    }
  }


  /**
   * Paint magnifier content.
   * 
   * @param g the g to paint into
   */
  private void paintContent(Graphics2D g) {

    // prepare for rendering
    gatherOverlapped();
    PaintBuffer p = canvas.getPaintBuffer();
    renderer.setPaintBuffer(p);

    // The border is 20 screen pixels in world units, for example 10 at view zoom 2. Only the
    // height of the final renderer size includes it.
    double border = 20.0 / canvas.view.getZoom();

    // set canvas size
    renderer.setSize((int)(2*radius/canvas.view.getZoom()), (int)(2*radius/canvas.view.getZoom()));

    // set center and zoom
    renderer.setZoom(zoom);
    // Unlike the buffered branch, the renderer zoom here is not multiplied by the view zoom.
    renderer.setCenter(center.x, center.y);

    // set real size
    renderer.setSize((int)(2*radius/canvas.view.getZoom()), (int)(2*radius/canvas.view.getZoom() + border));

    // paint content
    renderer.render(g);

    // finish rendering
    p.finish(renderer);
    flushOverlapped();
  }


  /**
   * Compute the frame of this view.
   * 
   * @return the outer bounding box of the view
   */
  public Rectangle2D computeFrame() {
    Rectangle2D.Double r = new Rectangle2D.Double();
    // Radius 100 at view zoom 2 gives a frame 100 world units wide, centered on center.
    double rad = radius / canvas.view.getZoom();
    r.setFrame(center.x - rad, center.y - rad, 2 * rad, 2 * rad);   
    return r;
  }


  public void gatherOverlapped() {
    for (Paintable p : (Collection<Paintable>)canvas.view.getPaintables()) {
      // Skips the magnifier itself, so it is not hidden while rendering its own content.
      if (p == GraphCanvas.getMagnifier(canvas)) continue;

      overlapped.push(p);
      renderer.hidePaintable(p);
    }
  }


  public void flushOverlapped() {
    // overlapped is a stack, so paintables are shown again in the reverse of the order they were
    // hidden.
    while (!overlapped.isEmpty()) {
      renderer.showPaintable((Paintable)overlapped.pop());
    }
  }


  /**
   * Returns the bounding box.
   */
  public Rectangle getBounds() {
    Rectangle r = new Rectangle();
    r.setFrame(computeFrame());
    return r;
  }


  public void setCenter(Position center) {
    this.center = center;
  }


  public Position getCenter() {
    return center;
  }
  


  public int getRadius() {
    return radius;
  }
  
  

  public void setRadius(int radius) {
    this.radius = radius;
  }


  public double getZoom() {
    return zoom;
  }
  
  

  public void setZoom(double zoom) {
    this.zoom = zoom;
  }


  private BufferedImage createBuffer(Graphics2D g, int w, int h) {
    GraphicsConfiguration cfg = g.getDeviceConfiguration();
    // Prefers an image compatible with the device. Without a device configuration, it falls back
    // to plain ARGB.
    if (null != cfg) 
      return cfg.createCompatibleImage(w, h, Transparency.TRANSLUCENT);
    
    return new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
  }
}
