/*
 * Registered deserializer that always returns null, so it takes no element.
 */
package a.graph.io;

/**
 * Registered deserializer whose format is not given here: it takes no element.
 */
public class GraphIoDeserializer implements a.C.y.input.Deserializer {
  public Object read(org.w3c.dom.Element element) {
    return null;
  }
}
