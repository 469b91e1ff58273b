/*
 * Has one abstract method, so a lambda can implement it, as the tests do.
 */
package app.graphml.io;

/**
 * Added to a GraphMLIoHandler with addReader: called once for each node and edge read, with its
 * element.
 */
public interface ReaderExtension {
  void read(Object item, org.w3c.dom.Element element);
}
