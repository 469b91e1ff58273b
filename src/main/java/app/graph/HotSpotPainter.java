/*
 * Callback contract for drawing hot spots of a view onto a graphics context.
 */
package app.graph;

import java.awt.Graphics2D;

public interface HotSpotPainter {
    void paintHotSpots(ZoomableView view, Graphics2D g);
}
