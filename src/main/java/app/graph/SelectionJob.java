/*
 * Filters a range by the configured kind and applies one select or deselect to a target; elements
 * of the other kind, or of neither kind, are skipped.
 */
package app.graph;

import app.base.GraphEdge;
import app.base.GraphNode;
import app.base.NodeCursor;
import app.graph.hierarchy.HierarchyManager;

import java.util.Collection;
import java.util.Iterator;

/**
 * Selects or deselects the elements of one kind from a range.
 */
class SelectionJob {
  private final HierarchyManager model;
  private final byte selection;
  private final int style;
  private final boolean selectionSetOp;

  /**
   * @param selection AbstractSelection.NODE_TYPE or EDGE_TYPE: the kind of element taken
   * @param style 1 makes a group node bring its children
   * @param selectionSetOp <code>true</code> selects, <code>false</code> deselects
   */
  SelectionJob(HierarchyManager model, byte selection, int style, boolean selectionSetOp) {
    this.model = model;
    this.selection = selection;
    this.style = style;
    this.selectionSetOp = selectionSetOp;
  }

  void execute(Collection range, Selection target) {
    for (Iterator it = range.iterator(); it.hasNext();) {
      Object element = it.next();
      // The kind setting and the element's class must both agree, so an edge in a node job is
      // ignored.
      if (selection == AbstractSelection.EDGE_TYPE && element instanceof GraphEdge) {
        target.setSelected(element, selectionSetOp);
      } else if (selection == AbstractSelection.NODE_TYPE && element instanceof GraphNode) {
        target.setSelected(element, selectionSetOp);
        // Children are taken only one level deep, only with style 1 and only when a hierarchy
        // manager was given; otherwise a group is handled alone.
        if (style == 1 && model != null && model.isGroupNode((GraphNode) element)) {
          for (NodeCursor nc = model.getChildren((GraphNode) element); nc.ok(); nc.next()) {
            target.setSelected(nc.node(), selectionSetOp);
          }
        }
      }
    }
  }
}
