package app.graph;

/**
 * One step of a traversal.
 */
interface GraphStep {
  /**
   * @return <code>true</code> when this step is finished
   */
  boolean proceed();
}
