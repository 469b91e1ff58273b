/*
 * Deserializer whose read always returns null; its constructor does not keep the handler it is
 * passed.
 */
package app.graphml.io;

/**
 * Registered deserializer whose format is not given here: it takes no element.
 */
class TenthDeserializer implements a.C.y.input.Deserializer {
  TenthDeserializer(GraphMLIoHandler handler) {}

  public Object read(org.w3c.dom.Element element) {
    return null;
  }
}
