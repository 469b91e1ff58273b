/*
 * Holds no state; its only behavior is a fixed toString text.
 */
package app.graph;

final class SloppyRectMode {


  public String toString() {
    return "sloppy rect painting off";
  }
}
