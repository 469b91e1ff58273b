/*
 * A plain record: package code reads and writes the fields directly, and nothing here sets, checks
 * or defaults any of them.
 */
package app.graph;

/**
 * One named set of layout settings; a field left null is not set. The registry keeps the name.
 */
class LayoutConfig {
  aM nodeSettings;
  yv labelSettings;
  ro portSettings;
  VM gridSettings;
  Pl edgeRouter;
  Oa pathCalculator;
  Cw linkBuilder;
  Pu styleSettings;
  Vd selectionModel;
  AB viewportSettings;
  ux bendHandler;
  Aq shapeRenderer;
  k8 connectionFinder;
  rG undoHandler;
  FG highlighter;
  Of edgeAdvisor;

  LayoutConfig(String name) {
  }
}
