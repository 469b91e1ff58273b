/*
 * Immutable placement of one edge label, stored per edge by GraphExtension next to its model. No
 * argument is checked, so a ratio outside 0 to 1 or an unknown position byte is kept as given.
 */
package a.graph;

/**
 * Where one edge label stands: on a segment at a ratio along it, at a distance, on a side.
 */
public class SmartLabelParameter {
  private final int segment;
  private final double ratio;
  private final double distance;
  private final boolean distanceToCenter;
  private final byte position;
  private final double angle;

  /**
   * @param position 0 center, 1 right, 2 left
   */
  public SmartLabelParameter(int segment, double ratio, double distance, boolean distanceToCenter, byte position, double angle) {
    this.segment = segment;
    this.ratio = ratio;
    this.distance = distance;
    this.distanceToCenter = distanceToCenter;
    this.position = position;
    this.angle = angle;
  }

  public int getSegment() {
    return segment;
  }

  public double getRatio() {
    return ratio;
  }

  public double getDistance() {
    return distance;
  }

  public boolean isDistanceToCenter() {
    return distanceToCenter;
  }

  public byte getPosition() {
    return position;
  }

  public double getAngle() {
    return angle;
  }
}
