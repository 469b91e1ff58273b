/*
 * Listener called with each ModeChangeEvent.
 */
package a.event;

public interface ModeChangeListener extends java.util.EventListener {
  void onModeChange(ModeChangeEvent event);
}
