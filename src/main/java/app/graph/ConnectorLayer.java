/*
 * Paints only the connectors of the graph layer.
 */
package app.graph;

import java.awt.Graphics2D;

class ConnectorLayer extends GraphLayer {
    void paintLayer(Graphics2D g) {
        paintConnectors(g);
    }
}
