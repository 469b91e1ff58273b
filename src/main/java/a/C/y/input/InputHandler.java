/*
 * Hook run on each node and edge read, together with its element.
 */
package a.C.y.input;

/**
 * Called once for each node and edge read, with its element.
 */
public interface InputHandler {
  void read(Object item, org.w3c.dom.Element element);
}
