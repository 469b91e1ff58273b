/*
 * Checked exception raised when an item finds no serializer during a write.
 */
package a.C.y.a;

/**
 * Writing GraphML failed.
 */
public class GraphMLWriteException extends Exception {
  public GraphMLWriteException(String message) {
    super(message);
  }
}
