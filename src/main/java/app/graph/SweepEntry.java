/*
 * Pairs a node with a coordinate and orders entries by that coordinate alone, so two nodes at the
 * same coordinate compare as equal.
 */
package app.graph;

final class SweepEntry implements Comparable {
   final double coordinate;
   final a.base.Node node;

   private SweepEntry(double coord, a.base.Node node) {
      coordinate = coord;
      this.node = node;
   }

   public int compareTo(Object obj) {
      SweepEntry other = (SweepEntry)obj;
      // The node plays no part in the order, so sorted sets treat entries with equal coordinates
      // as duplicates.
      return a.util.Comparators.compare(coordinate, other.coordinate);
   }

   public String toString() {
      return "SweepEntry{coordinate=" + coordinate + ", node=" + node + '}';
   }

   /**
    * Ignores the marker and delegates to the private constructor.
    */
   SweepEntry(double coord, a.base.Node node, SweepMarker marker) {
      this(coord, node);
   }
}
