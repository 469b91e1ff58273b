/*
 * Deserializer whose read always returns null; its constructor keeps no reference to the handler
 * it receives.
 */
package app.graphml.io;

/**
 * Registered deserializer whose format is not given here: it takes no element.
 */
class NinthDeserializer implements a.C.y.input.Deserializer {
  NinthDeserializer(GraphMLIoHandler handler) {}

  public Object read(org.w3c.dom.Element element) {
    return null;
  }
}
