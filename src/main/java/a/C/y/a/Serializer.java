/*
 * One link in the chain that WriteContext.serialize walks in list order.
 */
package a.C.y.a;

/**
 * Writes the items it knows and marks the event handled; leaves others to the next serializer.
 */
public interface Serializer {
  void write(SerializationEvent event) throws GraphMLWriteException;
}
