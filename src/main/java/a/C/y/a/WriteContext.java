/*
 * Passes items along the handler's serializer list. The list is held by reference, so serializers
 * added to the handler afterwards are also tried.
 */
package a.C.y.a;

import java.util.Iterator;
import java.util.List;

/**
 * What serializers are handed while a graph is written: the writer, and a way to serialize an
 * item through the handler's serializers.
 */
public class WriteContext {
  private final List serializers;
  private final XmlWriter writer;
  private final boolean ignoreUnknown;

  /**
   * @param ignoreUnknown whether an item no serializer handles is skipped instead of failing
   */
  public WriteContext(List serializers, XmlWriter writer, boolean ignoreUnknown) {
    this.serializers = serializers;
    this.writer = writer;
    this.ignoreUnknown = ignoreUnknown;
  }

  public XmlWriter getWriter() {
    return writer;
  }

  /**
   * Offers the item to the serializers in order until one handles it.
   */
  public void serialize(Object item) throws GraphMLWriteException {
    for (Iterator it = serializers.iterator(); it.hasNext();) {
      // A new event for each serializer means each one starts with handled false. One that writes
      // without setting the flag lets the next serializer write as well.
      SerializationEvent event = new SerializationEvent(item, this);
      ((Serializer) it.next()).write(event);
      if (event.isHandled()) return;
    }
    // Reached when the list is empty or none handled the item; the message uses the item's
    // toString.
    if (!ignoreUnknown) throw new GraphMLWriteException("no serializer for " + item);
  }
}
