/*
 * Extends the base graph model with per-node bounds kept in a map and with removal notification.
 * Removing a node or edge first takes it out of the model, then out of the bounds map, and then
 * tells every handler, so handlers see a graph that no longer holds it.
 */
package app.graph;

import a.base.Edge;
import a.base.Node;
import app.control.ViewContext;
import app.graph.hierarchy.HierarchyManager;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The graph a view shows: a GraphModel with node bounds, a selection context, an optional
 * hierarchy manager and handlers that hear of removed nodes and edges.
 */
public class PaintBuffer extends a.model.GraphModel {
  private final ViewContext context = new ViewContext(this);
  private final List handlers = new ArrayList();
  /**
   * Keyed by node; a node with no entry reads back as the default box in getBounds.
   */
  private final Map bounds = new HashMap();
  private HierarchyManager hierarchyManager;

  /**
   * @return the hierarchy manager, or <code>null</code> until one is made for this graph
   */
  public HierarchyManager getHierarchyManager() {
    return hierarchyManager;
  }

  public void setHierarchyManager(HierarchyManager manager) {
    this.hierarchyManager = manager;
  }

  public ViewContext getContext() {
    return context;
  }

  public void addHandler(Handler h) {
    handlers.add(h);
  }

  public void removeHandler(Handler h) {
    handlers.remove(h);
  }

  public void removeNode(Node n) {
    super.removeNode(n);
    // Dropping the bounds keeps the map from holding on to removed nodes.
    bounds.remove(n);
    elementRemoved(n);
  }

  public void removeEdge(Edge e) {
    super.removeEdge(e);
    elementRemoved(e);
  }

  private void elementRemoved(Object element) {
    // Handlers are walked over a copy, so a handler may add or remove handlers during its
    // callback.
    for (Iterator it = new ArrayList(handlers).iterator(); it.hasNext();) {
      ((Handler) it.next()).elementRemoved(element);
    }
  }

  public void setBounds(Node n, double x, double y, double w, double h) {
    bounds.put(n, new Rectangle2D.Double(x, y, w, h));
  }

  /**
   * @return the node's bounds; a node never placed is 30 by 30 at the origin
   */
  public Rectangle2D getBounds(Node n) {
    Rectangle2D r = (Rectangle2D) bounds.get(n);
    // A fresh default box is built on each call, so changing it never affects stored state.
    return r != null ? r : new Rectangle2D.Double(0, 0, 30, 30);
  }

  /**
   * @return the topmost (last painted) node whose bounds hold the point, or <code>null</code>
   */
  public Node getNodeAt(double x, double y) {
    List all = nodes();
    // Walks backwards because later nodes are painted on top: if the nodes at index 0 and index 3
    // both hold the point, index 3 wins.
    for (int i = all.size() - 1; i >= 0; i--) {
      Node n = (Node) all.get(i);
      if (getBounds(n).contains(x, y)) return n;
    }
    return null;
  }

  /**
   * Detaches a renderer from this graph after a one-off render.
   */
  public void finish(MagnifierRenderer r) {
    r.setPaintBuffer(null);
  }
}
