/*
 * Event object that carries a source and an int type.
 */
package a.event;

import java.util.EventObject;

/**
 * Tells that a mode changed; the type says how.
 */
public class ModeChangeEvent extends EventObject {
  /**
   * The meaning of each value is set by whoever raises the event; nothing here checks its range.
   */
  private final int type;

  public ModeChangeEvent(Object source, int type) {
    super(source);
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
