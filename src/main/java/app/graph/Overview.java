/*
 * Wraps a GraphView in a focusable panel, since the panel must hold the focus for its key handler
 * to receive key events.
 */
package app.graph;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A panel showing a GraphView. With the client property "Overview.AllowKeyboardNavigation" set
 * to Boolean.TRUE, keys zoom and pan the view.
 */
public class Overview extends JPanel {
  final GraphView canvas;

  public Overview(GraphView canvas) {
    super(new BorderLayout());
    this.canvas = canvas;
    add(canvas);
    addKeyListener(new OverviewKeyHandler(this));
    setFocusable(true);
  }

  /**
   * Centers the view on (x, y) at once; the duration is not used.
   */
  public void focusView(double x, double y, double duration) {
    canvas.setCenter(x, y);
    canvas.updateView();
  }
}
