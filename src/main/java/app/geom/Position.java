/*
 * Immutable point with public final coordinates.
 */
package app.geom;

/**
 * An immutable point.
 */
public final class Position {
  /**
   * One shared (0, 0) instance.
   */
  public static final Position ORIGIN = new Position(0, 0);

  public final double x;
  public final double y;

  public Position(double x, double y) {
    this.x = x;
    this.y = y;
  }
}
