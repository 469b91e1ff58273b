/*
 * Callback for rendering a shape from an edge, node, path and bounding box.
 */
package app.graph;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public interface ShapeRenderer {


  void renderShape(Edge edge, Node2 node, GeneralPath trail, Rectangle2D boundingBox);
}
