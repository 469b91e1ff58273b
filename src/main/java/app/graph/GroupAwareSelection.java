/*
 * Expands the current node selection to the children of the selected nodes and the edges running
 * between those children. expandSelection reads the inherited selected set and looks up each
 * node's children through the graph's hierarchy manager. It optionally descends into nested
 * groups, drops null, then keeps only edges whose two ends are both collected. Both sets go to
 * selectionModel.select in one call.
 */
package app.graph;

import app.base.EdgeCursor;
import app.base.GraphEdge;
import app.base.GraphNode;
import app.base.NodeCursor;
import app.control.ViewContext;
import app.graph.hierarchy.HierarchyManager;
import app.view.Overlay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A selection tool that selects the children of the selected nodes and the
 * edges between them; in "expand groups" mode nested group contents are
 * included as well.
 */
public class GroupAwareSelection extends SelectionTool {

  
  /**
   * When true, expandSelection also collects the contents of nested groups, not just direct
   * children; it starts out false.
   */
  private boolean expandGroups;

  
  public GroupAwareSelection(PaintBuffer canvas) {
    // Takes the view context from the canvas itself.
    this(canvas, canvas.getContext());
  }

  
  public GroupAwareSelection(PaintBuffer canvas, ViewContext model) {
    // Uses the context's owner as the third, graph buffer argument.
    this(canvas, model, model.getOwner());
  }

  
  public GroupAwareSelection(PaintBuffer canvas, ViewContext model, PaintBuffer graph) {
    super(canvas, model, graph);
  }

  
  public boolean isExpandGroups() {
    return expandGroups;
  }

  
  public void setExpandGroups(boolean expand) {
    this.expandGroups = expand;
  }

  
  protected Overlay createOverlay() {
    return null;
  }

  
  protected void expandSelection() {
    // Returns with no change when nothing is selected or the graph has no hierarchy manager.
    if (selected.isEmpty()) return;

    HierarchyManager model = getGraph().getHierarchyManager();
    if (null == model) return;

    // Hash sets drop duplicates, so a child reached from two selected parents is added once.
    Set nodes = new HashSet();
    Set edges = new HashSet();

    // add extra nodes
    if (expandGroups) {
      Iterator nlit = selected.iterator();

      while (nlit.hasNext()) {
        NodeCursor nlc = model.getChildren(model.getModelNode((GraphNode)nlit.next()));

        while (nlc.ok()) {
          // collect the child and, for groups, all nested content
          List descendants = new ArrayList();
          descendants.add(nlc.node());

          while (!descendants.isEmpty()) {
            GraphNode child = (GraphNode)descendants.remove(descendants.size() - 1);
            // Example: child A, then group H holding B. The stack [A] yields A; [H] yields H,
            // which pushes B, so nodes becomes {A, H, B}.
            if (nodes.add(child) && model.isGroupNode(child)) {
              NodeCursor gc = model.getChildren(child);
              while (gc.ok()) {
                descendants.add(gc.node());
                gc.next();
              }
            }
          }
          nlc.next();
        }
      }
    } else {
      // Without expansion, only direct children are taken; a group's inner contents are left out.
      for (GraphNode node: (Set<GraphNode>)selected) {
        NodeCursor nlc = model.getChildren(model.getModelNode(node));

        while (nlc.ok()) {
          nodes.add(nlc.node());
          nlc.next();
        }
      }
    }

    // remove null node
    nodes.remove(null);
    
    // set up adjacent edges
    Iterator ni = nodes.iterator();
    while (ni.hasNext()) {
      GraphNode node = (GraphNode)ni.next();
      EdgeCursor ei = node.edges();

      while (ei.ok()) {
        GraphEdge edge = ei.edge();

        // Edges leading outside the collected set are skipped. Each inner edge is met from both
        // ends, but the set keeps one copy.
        if (nodes.contains(edge.opposite(node))) edges.add(edge);
        ei.next();
      }
    }

    selectionModel.select(nodes, edges);
  }
}
