/*
 * Output handler whose write emits nothing, whatever item and writer it is given.
 */
package app.graphml.io;

/**
 * Registered output handler whose purpose is not given here: it writes nothing.
 */
class NodeReader implements a.C.y.a.OutputHandler {
  NodeReader(GraphMLIoHandler handler) {}

  public void write(Object item, a.C.y.a.XmlWriter writer) {}
}
