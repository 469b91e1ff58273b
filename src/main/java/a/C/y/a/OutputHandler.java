/*
 * Hook that writes extra content into every node and edge element.
 */
package a.C.y.a;

/**
 * Called once for each node and edge written, inside its element.
 */
public interface OutputHandler {
  void write(Object item, XmlWriter writer);
}
