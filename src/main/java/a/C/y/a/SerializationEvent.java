/*
 * Carries one item through the serializer chain. WriteContext makes a fresh event for each
 * serializer and stops at the first one that sets handled.
 */
package a.C.y.a;

/**
 * One item offered to a serializer.
 */
public class SerializationEvent {
  private final Object item;
  private final WriteContext context;
  /**
   * Starts false; a serializer must set it to true to end the chain.
   */
  private boolean handled;

  public SerializationEvent(Object item, WriteContext context) {
    this.item = item;
    this.context = context;
  }

  public Object getItem() {
    return item;
  }

  public XmlWriter getWriter() {
    return context.getWriter();
  }

  public WriteContext getContext() {
    return context;
  }

  public void setHandled(boolean handled) {
    this.handled = handled;
  }

  public boolean isHandled() {
    return handled;
  }
}
