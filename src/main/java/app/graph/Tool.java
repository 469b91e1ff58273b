/*
 * Events arrive with their world coordinates already computed by the view.
 */
package app.graph;

/**
 * Handles the mouse events of a view, in model coordinates.
 */
public interface Tool {
  void handle(MouseEvent2D event);
}
