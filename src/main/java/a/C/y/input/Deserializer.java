package a.C.y.input;

/**
 * Reads what it knows from an element.
 */
public interface Deserializer {
  /**
   * @return what was read, or <code>null</code> when the element is not this deserializer's
   */
  Object read(org.w3c.dom.Element element);
}
