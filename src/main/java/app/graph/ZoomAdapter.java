/*
 * Adapts ZoomControl calls onto a GraphView by forwarding zoom and pan factors to zoomBy and
 * panBy.
 */
package app.graph;

import app.control.ZoomControl;

/**
 * ZoomControl implementor wrapping a view's functionality.
 */
final class ZoomAdapter implements ZoomControl {


  private GraphView view;


  public ZoomAdapter(GraphView view) {
    this.view = view;
  }


  public void applyZoom(double factor) {
    view.zoomBy(factor);
  }
  
  
  public void applyPan(double factor) {
    view.panBy(factor);
  }


  public GraphView getView() {
    return view;
  }


  public void setView(GraphView view) {
    // Swapping the view redirects every later zoom and pan call to it.
    this.view = view;
  }
}
