/*
 * Paints the vertical part and then the ports, so ports draw on top.
 */
package app.graph;

import java.awt.Graphics2D;

class CompositePainter extends GraphLayer {
   void paintLayer(Graphics2D g) {
      paintVertical(g);
      paintPorts(g);
   }
}
