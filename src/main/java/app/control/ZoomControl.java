/*
 * Zooms and pans a view by the factors given.
 */
package app.control;

/**
 * Zooms and pans a view by factors.
 */
public interface ZoomControl {
  void applyZoom(double factor);

  void applyPan(double factor);
}
