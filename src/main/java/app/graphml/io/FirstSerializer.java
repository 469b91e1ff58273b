/*
 * Accepts each serialization event and returns without writing.
 */
package app.graphml.io;

/**
 * Registered serializer whose format is not given here: it leaves every item unhandled.
 */
class FirstSerializer implements a.C.y.a.Serializer {
  public void write(a.C.y.a.SerializationEvent event) {}
}
