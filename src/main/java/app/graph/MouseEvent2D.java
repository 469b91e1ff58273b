package app.graph;

import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * Mouse events in model space.
 * 
 * Extra content is allowed using an "extra" object.
 */
public class MouseEvent2D extends EventObject {


  /**
   * All fields are final, so an event never changes after construction.
   */
  private final int eventId;
  private final long when;
  private final int modifiers;
  private final int button;
  private final int clickCount;
  private final boolean popupTrigger;
  private final double x, y;
  private final Object extra;


  /**
   * These are the java.awt.event.MouseEvent ids, so a wrapped event's getID() maps straight onto
   * them.
   */
  public static final int MOUSE_PRESSED = MouseEvent.MOUSE_PRESSED;
  public static final int MOUSE_DRAGGED = MouseEvent.MOUSE_DRAGGED;
  public static final int MOUSE_RELEASED = MouseEvent.MOUSE_RELEASED;
  public static final int MOUSE_CLICKED = MouseEvent.MOUSE_CLICKED;
  public static final int MOUSE_ENTERED = MouseEvent.MOUSE_ENTERED;
  public static final int MOUSE_EXITED = MouseEvent.MOUSE_EXITED;
  public static final int MOUSE_MOVED = MouseEvent.MOUSE_MOVED;


  /**
   * Used to extract the X position.
   * 
   * @return the X coordinate of this event model space (doubles)
   */
  public double getX() {
    return x;
  }


  /**
   * Used to extract the Y position.
   * 
   * @return the Y coordinate of this event model space (doubles)
   */
  public double getY() {
    return y;
  }


  /**
   * Determine the type of this event.
   * 
   * @return one of {@link #MOUSE_PRESSED}, {@link #MOUSE_DRAGGED},
   *  {@link #MOUSE_RELEASED}, {@link #MOUSE_CLICKED}, {@link #MOUSE_ENTERED},
   *  {@link #MOUSE_EXITED}, or {@link #MOUSE_MOVED}
   */
  public int getId() {
    return eventId;
  }


  /**
   * Get the time of this event.
   * 
   * @return the timestamp of this event
   */
  public long getWhen() { 
    return when; 
  }


  /**
   * Get the modifier mask.
   * 
   * @return an <code>int</code> where different modifier keys and
   * flags are encoded as bits
   */
  public int getModifiers() {
    return modifiers;
  } 


  /**
   * Get the button trigger of this event.
   * 
   * @return the button that triggered this event
   */
  public int getButton() {
    return button;
  }


  /**
   * Get the click count of this event.
   * 
   * @return the value of <code>clickCount</code> as provided by the
   * event that was used to construct <code>this</code>
   */
  public int getClickCount() {
    return clickCount;
  }


  /**
   * Get the popup trigger of this event.
   * 
   * @return the value of <code>popupTrigger</code> as provided by the
   * event that was used to construct <code>this</code>
   */
  public boolean isPopupTrigger() {
    return popupTrigger;
  }


  /**
   * Retrieve the extra object of this event.
   * 
   * @return the extra object, or <code>null</code> if this event has none
   */
  public Object getExtra() {
    return extra;
  }


  /**
   * Create an event without an extra object.
   */
  public MouseEvent2D(Object source, int id, long when, int modifiers, double x, double y, int button, int clickCount,
      boolean popupTrigger) {
    // Delegates with a null extra object.
    this(source, null, id, when, modifiers, x, y, button, clickCount, popupTrigger);
  }


  /**
   * Create an event with an extra object.
   * 
   * @param extra an additional object for associating information
   */
  public MouseEvent2D(Object source, Object extra, int id, long when, int modifiers, double x, double y, int button, int clickCount,
      boolean popupTrigger) {
    super(source);
    this.extra = extra;

    // x and y are model coordinates supplied by the caller, not the pixel position of any wrapped
    // event.
    this.y = y;
    this.x = x;
    this.eventId = id;
    this.when = when;
    this.modifiers = modifiers;
    this.button = button;
    this.clickCount = clickCount;
    this.popupTrigger = popupTrigger;
  }


  /**
   * Create an event from a mouse event at the given model coordinates.
   */
  public MouseEvent2D(Object source, double x, double y, MouseEvent event) {
    this(source, null, x, y, event);
  }


  /**
   * Create an event from a mouse event at the given model coordinates.
   */
  public MouseEvent2D(Object source, Object extra, double x, double y, MouseEvent event) {
    // Modifiers come from getModifiersEx, so they hold the extended *_DOWN_MASK bits. The event
    // must not be null.
    this(source, extra, event.getID(), event.getWhen(), event.getModifiersEx(), x, y, event.getButton(), event.getClickCount(), event
        .isPopupTrigger());
  }


  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Ids outside the seven constants print as "unknown".
    String n = "unknown";

    switch (eventId) {
    case MOUSE_PRESSED:
      n = "MOUSE_PRESSED";
      break;
    case MOUSE_RELEASED:
      n = "MOUSE_RELEASED";
      break;
    case MOUSE_DRAGGED:
      n = "MOUSE_DRAGGED";
      break;
    case MOUSE_MOVED:
      n = "MOUSE_MOVED";
      break;
    case MOUSE_EXITED:
      n = "MOUSE_EXITED";
      break;
    case MOUSE_ENTERED:
      n = "MOUSE_ENTERED";
      break;
    case MOUSE_CLICKED:
      n = "MOUSE_CLICKED";
      break;
    default:
      break;
    }

    return "Mouse2DEvent[x=" + x + ", y=" + y 
    + ", id=" + n 
    + ", when=" + when 
    + ", modifiers=" + modifiers 
    + ", button=" + button 
    + ", clickCount=" + clickCount 
    + ", popupTrigger=" + popupTrigger + "]";
  }
}
