/*
 * Serializer whose write ignores every event; its constructor drops the handler argument.
 */
package app.graphml.io;

/**
 * Registered serializer whose format is not given here: it leaves every item unhandled.
 */
class NinthSerializer implements a.C.y.a.Serializer {
  NinthSerializer(GraphMLIoHandler handler) {}

  public void write(a.C.y.a.SerializationEvent event) {}
}
