/*
 * Serializer with an empty write; its constructor ignores the handler argument.
 */
package app.graphml.io;

/**
 * Registered serializer whose format is not given here: it leaves every item unhandled.
 */
class TenthSerializer implements a.C.y.a.Serializer {
  TenthSerializer(GraphMLIoHandler handler) {}

  public void write(a.C.y.a.SerializationEvent event) {}
}
