/*
 * Immutable holder of an edge's default label angle and distance and two on/off flags;
 * GraphExtension stores one per edge. The Example's new SmartLabelModel(0, 5, true, false) gives
 * angle 0, distance 5, rotation on and flipping off.
 */
package a.graph;

/**
 * How the labels of an edge are placed by default.
 */
public class SmartLabelModel {
  /**
   * The angle and distance are stored as given, with no range check and no unit applied here.
   */
  private final double defaultAngle;
  private final double defaultDistance;
  private final boolean autoRotationEnabled;
  private final boolean autoFlippingEnabled;

  public SmartLabelModel(double defaultAngle, double defaultDistance, boolean autoRotationEnabled, boolean autoFlippingEnabled) {
    this.defaultAngle = defaultAngle;
    this.defaultDistance = defaultDistance;
    this.autoRotationEnabled = autoRotationEnabled;
    this.autoFlippingEnabled = autoFlippingEnabled;
  }

  public double getDefaultAngle() {
    return defaultAngle;
  }

  public double getDefaultDistance() {
    return defaultDistance;
  }

  public boolean isAutoRotationEnabled() {
    return autoRotationEnabled;
  }

  public boolean isAutoFlippingEnabled() {
    return autoFlippingEnabled;
  }
}
