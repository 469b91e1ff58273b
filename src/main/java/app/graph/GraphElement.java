/*
 * Holds the one graph an element belongs to; it is null until a subclass sets it.
 */
package app.graph;

/**
 * Something that belongs to one graph.
 */
public abstract class GraphElement {
  private PaintBuffer graph;

  public PaintBuffer getGraph() {
    return graph;
  }

  protected void setGraph(PaintBuffer graph) {
    this.graph = graph;
  }
}
