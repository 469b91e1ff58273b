/*
 * The only setting type here with a method, which receives the target directly.
 */
package app.graph;

/**
 * Setting type of a LayoutConfig: the undo handler, run on a component a config is applied to.
 */
public interface rG {
  void apply(ClassRefs target);
}
