/*
 * Supplies the per-node accept decision that a filter asks for.
 */
package app.graph;

/**
 * Decides which nodes of a graph a GraphFilter accepts; handed in by the caller.
 */
interface FilterOwner {
  boolean accept(PaintBuffer graph, a.base.Node node);
}
