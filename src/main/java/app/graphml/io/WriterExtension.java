/*
 * Has a single abstract method; OutputEventHandler hands every extension the same writer for each
 * item.
 */
package app.graphml.io;

/**
 * Added to a GraphMLIoHandler with addWriter: called once for each node and edge written, inside
 * its element.
 */
public interface WriterExtension {
  void write(Object item, a.C.y.a.XmlWriter writer);
}
