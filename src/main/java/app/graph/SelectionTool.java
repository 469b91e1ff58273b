/*
 * Always selects nodes. Subclasses supply expandSelection, which apply runs, and they reach the
 * target context through selectionModel.
 */
package app.graph;

import app.control.ViewContext;

/**
 * A node selection whose apply() expands it into the selection of a ViewContext.
 */
public abstract class SelectionTool extends AbstractSelection {
  protected final ViewContext selectionModel;

  protected SelectionTool(PaintBuffer canvas, ViewContext model, PaintBuffer graph) {
    super(NODE_TYPE);
    setGraph(graph);
    this.selectionModel = model;
  }

  protected abstract void expandSelection();

  public void apply() {
    expandSelection();
  }
}
