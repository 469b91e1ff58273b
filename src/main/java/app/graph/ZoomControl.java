/*
 * Zoom is a scale factor, and at 1 one world unit is drawn as one pixel.
 */
package app.graph;

/**
 * Reads and sets the zoom of a view.
 */
public interface ZoomControl {
  double getZoom();

  void setZoom(double zoom);
}
