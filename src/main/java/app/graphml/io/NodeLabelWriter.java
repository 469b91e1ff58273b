/*
 * Input handler whose read ignores its item and element and has no effect.
 */
package app.graphml.io;

/**
 * Registered input handler whose purpose is not given here: it reads nothing.
 */
class NodeLabelWriter implements a.C.y.input.InputHandler {
  NodeLabelWriter(GraphMLIoHandler handler) {}

  public void read(Object item, org.w3c.dom.Element element) {}
}
