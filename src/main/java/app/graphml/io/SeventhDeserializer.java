/*
 * Deserializer that returns null from read and never looks at the element.
 */
package app.graphml.io;

/**
 * Registered deserializer whose format is not given here: it takes no element.
 */
class SeventhDeserializer implements a.C.y.input.Deserializer {
  public Object read(org.w3c.dom.Element element) {
    return null;
  }
}
