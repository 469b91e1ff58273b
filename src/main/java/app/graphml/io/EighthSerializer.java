/*
 * Implements the library Serializer, and the event passed to write is left untouched.
 */
package app.graphml.io;

/**
 * Registered serializer whose format is not given here: it leaves every item unhandled.
 */
class EighthSerializer implements a.C.y.a.Serializer {
  EighthSerializer(GraphMLIoHandler handler) {}

  public void write(a.C.y.a.SerializationEvent event) {}
}
