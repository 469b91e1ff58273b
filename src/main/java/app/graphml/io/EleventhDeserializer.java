/*
 * Yields null for any element, and the handler argument is not stored.
 */
package app.graphml.io;

/**
 * Registered deserializer whose format is not given here: it takes no element.
 */
class EleventhDeserializer implements a.C.y.input.Deserializer {
  EleventhDeserializer(GraphMLIoHandler handler) {}

  public Object read(org.w3c.dom.Element element) {
    return null;
  }
}
