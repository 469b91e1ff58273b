/*
 * Passes each item, together with the same writer, to every WriterExtension held by one
 * GraphMLIoHandler.
 */
package app.graphml.io;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Hands each node and edge written to the handler's writer extensions, newest first.
 */
class OutputEventHandler implements a.C.y.a.OutputHandler {
  private final GraphMLIoHandler handler;

  OutputEventHandler(GraphMLIoHandler handler) {
    this.handler = handler;
  }

  public void write(Object item, a.C.y.a.XmlWriter writer) {
    // Iterates over a snapshot copy, so writers added or removed during a call affect only later
    // items.
    for (Iterator it = new ArrayList(GraphMLIoHandler.getWriters(handler)).iterator(); it.hasNext();) {
      ((WriterExtension) it.next()).write(item, writer);
    }
  }
}
