/*
 * Paints only the vertical part of the graph layer.
 */
package app.graph;

import java.awt.Graphics2D;

class VerticalLayer extends GraphLayer {
    void paintLayer(Graphics2D g) {
        paintVertical(g);
    }
}
