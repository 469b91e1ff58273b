/*
 * Keeps one on/off flag that is written only through the static applyMode, and the same listener
 * object is returned on every call.
 */
package app.graph;

/**
 * Holds whether its mode is on; a mode source switches it through the listener handed out here.
 */
class ModeController {
  private final ModeListener listener = new ModeListener(this);
  private boolean active;

  boolean isActive() {
    return active;
  }

  static void applyMode(ModeController controller, boolean active) {
    controller.active = active;
  }

  a.event.ModeChangeListener getModeChangeListener() {
    return listener;
  }
}
