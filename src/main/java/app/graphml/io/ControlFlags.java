/*
 * Holds one static int flag shared across the package; it starts at zero, and the class cannot be
 * instantiated.
 */
package app.graphml.io;

final class ControlFlags {
  static int mode = 0;

  private ControlFlags() {}
}
