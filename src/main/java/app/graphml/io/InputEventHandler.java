/*
 * Fans each item read out to every reader extension the handler holds. It walks a copy of that
 * list, so an extension may add or remove readers during the call.
 */
package app.graphml.io;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Hands each node and edge read to the handler's reader extensions, newest first.
 */
class InputEventHandler implements a.C.y.input.InputHandler {
  private final GraphMLIoHandler handler;

  InputEventHandler(GraphMLIoHandler handler) {
    this.handler = handler;
  }

  public void read(Object item, org.w3c.dom.Element element) {
    for (Iterator it = new ArrayList(GraphMLIoHandler.getReaders(handler)).iterator(); it.hasNext();) {
      ((ReaderExtension) it.next()).read(item, element);
    }
  }
}
