/*
 * Comparison helper for double values.
 */
package a.util;

public final class Comparators {
  private Comparators() {}

  /**
   * @return a negative number, zero or a positive number as a is less than, equal to or greater
   * than b
   */
  public static int compare(double a, double b) {
    // Uses < and >, so NaN compares equal to any value: compare(NaN, 1) is 0, as is compare(-0.0,
    // 0.0).
    return a < b ? -1 : (a > b ? 1 : 0);
  }
}
