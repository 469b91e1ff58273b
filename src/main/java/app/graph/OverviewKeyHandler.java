/*
 * Lets the keyboard zoom and pan an overview's canvas, but only while the overview's
 * "Overview.AllowKeyboardNavigation" client property is Boolean.TRUE.
 */
package app.graph;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * An overview's {@link java.awt.event.KeyListener}.
 * 
 * Only when a special client property is set does the keyboard zoom and
 * scroll the content in an overview.
 */
class OverviewKeyHandler implements KeyListener {


  private final Overview overview;


  OverviewKeyHandler(Overview overview) {
    this.overview = overview;
  }

  public void keyTyped(KeyEvent e) {}
  public void keyReleased(KeyEvent e) {}


  public void keyPressed(KeyEvent evt) {
    // Boolean.TRUE.equals treats a missing or non-Boolean property as off, so the key is ignored.
    if (!Boolean.TRUE.equals(overview.getClientProperty("Overview.AllowKeyboardNavigation")))
      return;

    switch (evt.getKeyCode()) {
    case KeyEvent.VK_ADD: {
      // The keypad plus and minus keys multiply or divide the zoom by 1.25 and then refresh the
      // view; 2.0 becomes 2.5 or 1.6.
      overview.canvas.setZoom(overview.canvas.getZoom() * 1.25);
      overview.canvas.updateView();
    } break;

    case KeyEvent.VK_SUBTRACT: {
      overview.canvas.setZoom(overview.canvas.getZoom() / 1.25);
      overview.canvas.updateView();
    } break;

    case KeyEvent.VK_LEFT: {
      Point2D p = overview.canvas.getCenter();
      // Arrow keys shift the center by half the component's width or height, turned into model
      // units by dividing by the zoom. A width of 400 at zoom 2 moves 100 units.
      overview.focusView(p.getX() - 0.5 * overview.canvas.getCanvasComponent().getWidth() / overview.canvas.getZoom(), p.getY(), 0.5);
    } break;
    
    case KeyEvent.VK_RIGHT: {
      Point2D p = overview.canvas.getCenter();
      overview.focusView(p.getX() + 0.5 * overview.canvas.getCanvasComponent().getWidth() / overview.canvas.getZoom(), p.getY(), 0.5);
    } break;

    case KeyEvent.VK_UP: {
      Point2D p = overview.canvas.getCenter();
      overview.focusView(p.getX(), p.getY() - 0.5 * overview.canvas.getCanvasComponent().getHeight() / overview.canvas.getZoom(), 0.5);
    } break;

    case KeyEvent.VK_DOWN: {
      Point2D p = overview.canvas.getCenter();
      overview.focusView(p.getX(), p.getY() + 0.5 * overview.canvas.getCanvasComponent().getHeight() / overview.canvas.getZoom(), 0.5);
    } break;

    default:
      break;
    }
  }
}
