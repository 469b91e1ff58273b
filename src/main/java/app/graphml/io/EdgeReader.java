/*
 * Implements the library's OutputHandler; the handler argument is not stored.
 */
package app.graphml.io;

/**
 * Registered output handler whose purpose is not given here: it writes nothing.
 */
class EdgeReader implements a.C.y.a.OutputHandler {
  EdgeReader(GraphMLIoHandler handler) {}

  public void write(Object item, a.C.y.a.XmlWriter writer) {}
}
