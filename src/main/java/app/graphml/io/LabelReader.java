/*
 * Output handler whose write ignores its item and emits nothing to the writer.
 */
package app.graphml.io;

/**
 * Registered output handler whose purpose is not given here: it writes nothing.
 */
class LabelReader implements a.C.y.a.OutputHandler {
  LabelReader(GraphMLIoHandler handler) {}

  public void write(Object item, a.C.y.a.XmlWriter writer) {}
}
